// Stand-in for the AppLog SDK's payload cipher type (not served).
package app.crypto

interface ByteCipher {
    fun encrypt(data: ByteArray?, length: Int): ByteArray?
}
