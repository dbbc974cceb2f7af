/*
 * Immutable event value holding a single message string.
 */
package util.shape

data class ResponseExceptionEvent(val msg : String)
