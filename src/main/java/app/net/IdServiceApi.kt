package app.net

/** The id service on the framework server; the app calls none of its requests. */
interface IdServiceApi
