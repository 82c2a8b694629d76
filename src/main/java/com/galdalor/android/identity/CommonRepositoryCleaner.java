/*
 * Copies the expiry time of the currently available access token into the common repository,
 * converting the token through AccessTokenConverter first. When the provider has no token, the
 * repository is left unchanged.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.data.model.AccessTokenDTO;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CommonRepositoryCleaner {
    @NotNull
    private final CommonRepository commonRepository;

    /** The current token, read from the stored refresh token (EncryptedRefreshTokenProvider). */
    @NotNull
    private final AccessTokenProvider accessTokenProvider;

    public CommonRepositoryCleaner(@NotNull CommonRepository commonRepository, @NotNull AccessTokenProvider accessTokenProvider) {
        Intrinsics.checkNotNullParameter(commonRepository, "commonRepository");
        Intrinsics.checkNotNullParameter(accessTokenProvider, "accessTokenProvider");
        this.commonRepository = commonRepository;
        this.accessTokenProvider = accessTokenProvider;
    }

    public final void clearStoredTimestamp() {
        AccessTokenDTO cachedToken = this.accessTokenProvider.getAccessToken();
        if (cachedToken != null) {
            // The value stored as the duration is the converted token's expire time in
            // milliseconds; a new converter is built on every call.
            long duration = new AccessTokenConverter().toTokenExpiry(cachedToken).getExpireTimeMillis();
            this.commonRepository.setDuration(duration);
        }
    }
}
