/*
 * Adapts an optional byte cipher to the encryptor-type interface. Encryption passes through to the
 * delegate, and the wrapper reports a type label for it.
 */
package app.analytics;

import android.text.TextUtils;

import com.bytedance.applog.encryptor.IEncryptorType;

import app.crypto.ByteCipher;

public final class EncryptorWrapper implements IEncryptorType, ByteCipher {

    public final ByteCipher delegate;
    public final String type;

    public EncryptorWrapper(ByteCipher delegate, String type) {
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final byte[] encrypt(byte[] data, int length) {
        ByteCipher delegate = this.delegate;
        // With no delegate the data comes back unchanged.
        return delegate != null ? delegate.encrypt(data, length) : data;
    }

    @Override
    public final String encryptorType() {
        String type = this.type;
        // A null or empty type is reported as "a", so the label is never empty.
        return TextUtils.isEmpty(type) ? "a" : type;
    }
}
