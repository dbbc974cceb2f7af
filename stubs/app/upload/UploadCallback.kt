// Stand-ins for the analytics SDKs' user-profile upload types (not served). UploadCallback is the
// caller's callback: onSuccess, or forwardResult with 0 (offline) or 1 (failed). UploadRecords keeps
// the hash and time of the last payload sent for each profile operation, one slot each.
package app.upload

interface UploadCallback {
    fun onSuccess()
    fun forwardResult(code: Int)
}

object UploadRecords {
    @JvmField val payloadHashes = IntArray(5)
    @JvmField val uploadTimes = LongArray(5)
}
