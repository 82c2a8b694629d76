/*
 * Adds a byte array and then an integer value to a MessageDigest. The integer goes in as the four
 * big-endian bytes written into one reusable buffer.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntegerDigestUpdater implements CacheOption.KeyUpdater {
    private final ByteBuffer buffer = ByteBuffer.allocate(4);

    @Override // CacheOption.KeyUpdater
    public void update(@NonNull byte[] bArr, @NonNull Object obj, @NonNull MessageDigest messageDigest) {
        updateDigest(bArr, (Integer) obj, messageDigest);
    }

    public void updateDigest(@NonNull byte[] bArr, @NonNull Integer num, @NonNull MessageDigest messageDigest) {
        // A null value adds nothing, not even the byte array.
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // The shared buffer is locked so that concurrent calls cannot overwrite its bytes before
        // they are digested. The position is reset because putInt advances it.
        synchronized (this.buffer) {
            this.buffer.position(0);
            messageDigest.update(this.buffer.putInt(num.intValue()).array());
        }
    }
}
