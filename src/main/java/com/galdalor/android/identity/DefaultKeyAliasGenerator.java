package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.BBFidoAuthenticator;

/**
 * Default FIDO key alias: the URL-safe SHA-256 of "appId.username.aaid", so the same app, user and
 * authenticator always find the same key pair.
 */
public final class DefaultKeyAliasGenerator implements BBFidoAuthenticator.BBAuthenticatorKeyAliasGenerator {

    @Override
    @Nullable
    public String generate(@NonNull String appId, @NonNull String username, @NonNull String aaid) {
        return EncodingUtils.encodeUrlSafeString(EncodingUtils.sha256(appId + "." + username + "." + aaid));
    }
}
