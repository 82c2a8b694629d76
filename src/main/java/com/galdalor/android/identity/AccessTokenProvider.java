package com.galdalor.android.identity;

import com.zaldedor.mobile.common.data.model.AccessTokenDTO;

import org.jetbrains.annotations.Nullable;

/**
 * Provides the current access token.
 */
public interface AccessTokenProvider {
    /**
     * The current Access Token.
     *
     * @return Current access token object.
     */
    @Nullable
    AccessTokenDTO getAccessToken();
}
