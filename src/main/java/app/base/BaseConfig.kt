package app.base

/** Timeouts of an HTTP client, in seconds. */
open class BaseConfig {
    /**
     * DumpHeader hands both to OkHttp in seconds.
     */
    open val connectTimeout = 15L
    open val readTimeout = 30L
}
