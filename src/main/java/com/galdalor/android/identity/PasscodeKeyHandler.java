/*
 * Creates and protects passcode key material. generateKeyPair replaces any pair under an alias via
 * BBPKIUtils, reads both keys into the fields and returns them as KeyMaterial. clearPrivateKey
 * zeroes the held private key array. encryptPrivateKey encrypts a given KeyMaterial's private key
 * with EncryptorDecryptor, then zeroes those source bytes. Only generateKeyPair fills the fields,
 * so clearPrivateKey does nothing before it runs.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.plugins.storage.persistent.encryption.EncryptorDecryptor;
import com.galdalor.android.utils.crypto.BBPKIUtils;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

public final class PasscodeKeyHandler {
    /**
     * Filled by generateKeyPair and zeroed in place by clearPrivateKey; it is null before the
     * first generation or when the key could not be read.
     */
    @Nullable
    private byte[] privateKey;
    @Nullable
    private byte[] publicKey;
    @NotNull
    private final BBPKIUtils pkiUtils;
    @NotNull
    private final EncryptorDecryptor encryptorDecryptor;
    @NotNull
    private final String tag;

    public PasscodeKeyHandler(@NotNull BBPKIUtils pkiUtils, @NotNull EncryptorDecryptor encryptorDecryptor) {
        Intrinsics.checkNotNullParameter(pkiUtils, "pkiUtils");
        Intrinsics.checkNotNullParameter(encryptorDecryptor, "encryptorDecryptor");
        this.pkiUtils = pkiUtils;
        this.encryptorDecryptor = encryptorDecryptor;
        String simpleName = Reflection.getOrCreateKotlinClass(PasscodeKeyHandler.class).getSimpleName();
        // Log tag from the Kotlin class name, falling back to the literal name when no simple name
        // is available.
        this.tag = simpleName == null ? "PasscodeKeyHandler" : simpleName;
    }

    @Nullable
    public final KeyMaterial generateKeyPair(@NotNull String keyAlias) {
        KeyMaterial keyMaterial;
        Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
        // Deleting an existing pair first means generation starts with no pair under the alias.
        if (this.pkiUtils.hasKeyPair(keyAlias)) {
            this.pkiUtils.deleteKeyPair(keyAlias);
        }
        if (this.pkiUtils.generateKeyPair(keyAlias, false)) {
            Intrinsics.checkNotNullParameter(keyAlias, "keyAlias");
            this.privateKey = this.pkiUtils.getPrivateKey(keyAlias);
            this.publicKey = this.pkiUtils.getPublicKey(keyAlias);
            Runtime.getRuntime().gc();
            byte[] publicKeyBytes = this.publicKey;
            // Returns null if either key could not be read back, while the fields keep whatever
            // was read.
            if (publicKeyBytes == null) {
                keyMaterial = null;
            } else {
                byte[] privateKeyBytes = this.privateKey;
                if (privateKeyBytes == null) {
                    keyMaterial = null;
                } else {
                    keyMaterial = new KeyMaterial(publicKeyBytes, privateKeyBytes);
                }
            }
            return keyMaterial;
        }
        return null;
    }

    // Overwrites the held private key bytes with zeros.
    public final void clearPrivateKey() {
        byte[] privateKeyBytes = this.privateKey;
        if (privateKeyBytes != null) {
            Arrays.fill(privateKeyBytes, (byte) 0);
        }
    }

    @NotNull
    public final byte[] encryptPrivateKey(@NotNull String encryptionKey, @NotNull KeyMaterial keyMaterial) throws KeyEncryptionException {
        Intrinsics.checkNotNullParameter(encryptionKey, "encryptionKey");
        Intrinsics.checkNotNullParameter(keyMaterial, "keyPair");
        Ref.ObjectRef<byte[]> holder = new Ref.ObjectRef<>();
        holder.element = new byte[0];
        byte[] privateKeyBytes = keyMaterial.getPrivateKey();
        // Stays null when the key material has no private key, which leads to the
        // KeyEncryptionException at the end.
        Unit kotlinUnit = null;
        if (privateKeyBytes != null) {
            byte[] result = null;
            Throwable error = null;
            try {
                result = this.encryptorDecryptor.encrypt(encryptionKey, privateKeyBytes, 10);
            } catch (Throwable th) {
                error = th;
            }
            // Any Throwable from encrypt is logged under the tag and rethrown as
            // KeyEncryptionException with the original message, or with the text null when there
            // is none.
            if (error != null) {
                BBLogger.error(this.tag, String.valueOf(error.getMessage()));
                throw new KeyEncryptionException(String.valueOf(error.getMessage()));
            }
            Intrinsics.checkNotNullExpressionValue(result, "runCatching {\n          \u2026.message}\")\n            }");
            holder.element = result;
            kotlinUnit = Unit.INSTANCE;
        }
        if (kotlinUnit != null) {
            // Wipes the plaintext private key array obtained from the key material once the
            // ciphertext exists; a failed encryption never reaches this line.
            Arrays.fill(privateKeyBytes, (byte) 0);
            return holder.element;
        }
        throw new KeyEncryptionException("Unable to get encoded key from KeyPair");
    }
}
