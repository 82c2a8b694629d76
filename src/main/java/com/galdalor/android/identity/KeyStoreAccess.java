package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Storage of EC key pairs addressed by alias, used by BBPKIUtils. One implementation keeps keys in
 * the Android KeyStore, the other in encrypted storage.
 */
public abstract class KeyStoreAccess {

    public abstract boolean generateKeyPair(@NonNull String keyPairAlias);

    public abstract boolean generateKeyPair(@NonNull String keyPairAlias, boolean requireUserAuthentication);

    public abstract boolean deleteKeyPair(@NonNull String keyPairAlias);

    public abstract boolean hasKeyPair(@NonNull String keyPairAlias);

    public abstract boolean hasKeyPairInsideSecurityHardware(@NonNull String keyPairAlias);

    public abstract PrivateKey getPrivateKey(@NonNull String keyPairAlias);

    public abstract PublicKey getPublicKey(@NonNull String keyPairAlias);
}
