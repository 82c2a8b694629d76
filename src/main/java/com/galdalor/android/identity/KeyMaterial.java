/*
 * Holds a public and a private key as byte arrays, hands them out in encoded form, and can
 * zero-fill both.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class KeyMaterial {
    @NotNull
    private final byte[] publicKey;
    @NotNull
    private final byte[] privateKey;

    public KeyMaterial(@NotNull byte[] pubKey, @NotNull byte[] privKey) {
        Intrinsics.checkNotNullParameter(pubKey, "pubKey");
        Intrinsics.checkNotNullParameter(privKey, "privKey");
        // The arrays are stored by reference, so wipe also zeroes the caller's arrays, and getters
        // called after wipe encode zero bytes.
        this.publicKey = pubKey;
        this.privateKey = privKey;
    }

    public final void wipe() {
        Arrays.fill(this.publicKey, (byte) 0);
        Arrays.fill(this.privateKey, (byte) 0);
    }

    @Nullable
    public final byte[] getPrivateKey() {
        // Returns the encoder's output for the stored bytes; the stored array itself is never
        // returned.
        return EncodingUtils.encodeUrlSafe(this.privateKey);
    }

    @Nullable
    public final byte[] getPublicKey() {
        return EncodingUtils.encodeUrlSafe(this.publicKey);
    }
}
