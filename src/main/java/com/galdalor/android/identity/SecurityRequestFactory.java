/*
 * Base of the login request builders. Subclasses supply the URL, the headers and the login
 * parameters, and createLoginConnector merges them into one POST connection. The configuration
 * field is set from outside through setConfiguration and is not read in this class.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.HashMap;
import java.util.Map;

/**
 * The login request of a portal version: a form POST of the login parameters (plus any extra
 * parameters) to getLoginUrl(), with the version's headers.
 */
public abstract class SecurityRequestFactory {
    BBConfiguration configuration;

    public abstract String getLoginUrl();

    public abstract Map<String, String> getHeaders(String jsessionId, String xsrfToken);

    public abstract Map<String, String> getLoginParams(char[] username, char[] password);

    @NonNull
    public NetworkConnector createLoginConnector(@NonNull char[] authId, @NonNull char[] challenge,
            @Nullable Map<String, String> params, @Nullable String jsessionId, @Nullable String xsrfToken,
            @Nullable Map<String, String> context) {
        // The login parameters are copied into a new map before the extras are added, so the map
        // that getLoginParams returns is left unchanged. On a duplicate key, the value from params
        // wins.
        Map<String, String> body = new HashMap<>(getLoginParams(authId, challenge));
        if (params != null) {
            body.putAll(params);
        }
        NetworkConnectorBuilder builder = new NetworkConnectorBuilder(getLoginUrl());
        builder.addRequestMethod(RequestMethods.POST);
        builder.addHeaders(getHeaders(jsessionId, xsrfToken));
        // The version headers are added first, and the optional context headers after them.
        if (context != null) {
            builder.addHeaders(context);
        }
        builder.addParameters(body);
        return builder.buildConnection();
    }

    public void setConfiguration(BBConfiguration configuration) {
        this.configuration = configuration;
    }
}
