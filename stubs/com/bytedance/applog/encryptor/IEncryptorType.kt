// Stand-in for the AppLog SDK's encryptor type (not served): names the encryption a payload carries.
package com.bytedance.applog.encryptor

interface IEncryptorType {
    fun encryptorType(): String
}
