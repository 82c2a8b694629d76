package com.galdalor.android.identity.client;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

/**
 * Token listener of {@link BBIdentityAuthClient}. Invalidation also logs out at the identity
 * server, so it can fail, which the plain OAuth 2.0 listener cannot report.
 */
@DoNotObfuscate
public interface BBIdentityAuthClientListener extends OAuth2AuthClientListener {

    /**
     * The tokens could not be invalidated: none were stored, the logout URL was invalid or the
     * logout request failed.
     *
     * @param response the response describing the failure.
     */
    void oAuth2AuthClientTokenInvalidateFailed(@NonNull Response response);
}
