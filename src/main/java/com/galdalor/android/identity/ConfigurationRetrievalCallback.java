/*
 * Each completed fetch leads to exactly one listener call: performAuthorization when a
 * configuration arrived, reportFailure otherwise.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.utils.net.response.Response;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * Hands AppAuth's configuration fetch result to an {@link OpenIdConfigurationListener}: the
 * configuration on success, otherwise an error response carrying the exception's code and message.
 */
public final class ConfigurationRetrievalCallback
        implements AuthorizationServiceConfiguration.RetrieveConfigurationCallback {

    @NonNull
    private final OpenIdConfigurationListener listener;

    public ConfigurationRetrievalCallback(@NonNull OpenIdConfigurationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFetchConfigurationCompleted(@Nullable AuthorizationServiceConfiguration configuration,
            @Nullable AuthorizationException exception) {
        // A non-null configuration wins even when an exception is also passed, and that exception
        // is then ignored.
        if (configuration != null) {
            listener.performAuthorization(configuration);
            return;
        }
        // With no exception, or one without an errorDescription, the fixed fallback text is used.
        String message = exception != null && exception.errorDescription != null
                ? exception.errorDescription : "Failed to retrieve the OpenID configuration";
        // A null configuration with a null exception yields Response(0, fallback text).
        listener.reportFailure(new Response(exception != null ? exception.code : 0, message));
    }
}
