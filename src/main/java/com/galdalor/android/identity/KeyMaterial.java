package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the given arrays without copying them, so wipe also zeroes the caller's arrays.
 */
public final class KeyMaterial {
    @NotNull
    private final byte[] publicKey;
    @NotNull
    private final byte[] privateKey;

    public KeyMaterial(@NotNull byte[] pubKey, @NotNull byte[] privKey) {
        Intrinsics.checkNotNullParameter(pubKey, "pubKey");
        Intrinsics.checkNotNullParameter(privKey, "privKey");
        this.publicKey = pubKey;
        this.privateKey = privKey;
    }

    /**
     * Zeroes both keys in place, so the getters afterwards only see zero bytes.
     */
    public final void wipe() {
        ArrayUtils2.fill$default(this.publicKey, (byte) 0, 0, 0, 6, null);
        ArrayUtils2.fill$default(this.privateKey, (byte) 0, 0, 0, 6, null);
    }

    @Nullable
    public final byte[] getPrivateKey() {
        return EncodingUtils.encode(this.privateKey);
    }

    @Nullable
    public final byte[] getPublicKey() {
        return EncodingUtils.encode(this.publicKey);
    }
}
