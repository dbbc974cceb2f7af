/*
 * Overrides BaseConfig's timeouts: 5 to connect, 10 to read.
 */
package app.net

/** The client setting of the id service: quick requests. */
class IdServiceConfig : app.base.BaseConfig() {
    override val connectTimeout = 5L
    override val readTimeout = 10L
}
