/*
 * Subclasses supply the logout URL and the header map. createLogoutConnector combines them into a
 * POST connector. The configuration field is set only through setConfiguration and is not read in
 * this class.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.Map;

/**
 * The logout request of a portal version: a POST to getLogoutUrl() with the session's headers.
 */
public abstract class LogoutRequestFactory {
    BBConfiguration configuration;

    public abstract String getLogoutUrl();

    public abstract Map<String, String> buildHeaders(String cookie, String xsrfToken);

    @NonNull
    public NetworkConnector createLogoutConnector(@Nullable String cookie, @Nullable String xsrfToken) {
        // getLogoutUrl is called on each connector build, so a subclass can return a different URL
        // each time.
        NetworkConnectorBuilder builder = new NetworkConnectorBuilder(getLogoutUrl());
        builder.addRequestMethod(RequestMethods.POST);
        builder.addHeaders(buildHeaders(cookie, xsrfToken));
        return builder.buildConnection();
    }

    public void setConfiguration(BBConfiguration configuration) {
        this.configuration = configuration;
    }
}
