package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.utils.net.response.Response;

import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * Receives the outcome of an OpenID configuration fetch ({@link OpenIdDiscovery#fetchConfiguration}).
 */
public interface OpenIdConfigurationListener {

    /** The configuration was fetched; the authorization request can be built from it. */
    void performAuthorization(@NonNull AuthorizationServiceConfiguration configuration);

    /** The configuration could not be fetched. */
    void reportFailure(@NonNull Response errResponse);
}
