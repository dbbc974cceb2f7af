package app.net

/** The client setting of the framework API. */
class BaseConfig : app.base.BaseConfig()
