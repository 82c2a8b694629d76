/*
 * Base for building GET NetworkConnectors. Subclasses supply the base URL and the headers, and
 * createConnector combines the two. The configuration field is only stored; nothing in this class
 * reads it.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.Map;

public abstract class NetworkRequestFactory {

    @Nullable
    BBConfiguration configuration;

    public void setConfiguration(@Nullable BBConfiguration configuration) {
        this.configuration = configuration;
    }

    @NonNull
    public NetworkConnector createConnector(@NonNull String cookies, @NonNull String acceptedLanguage,
            @NonNull Map<String, String> targetingParams) {
        // getBaseUrl and getHeaders are called again on every createConnector, so each connector
        // takes the subclass values of that moment. Cookies, language and targeting params reach
        // only getHeaders.
        NetworkConnectorBuilder builder = new NetworkConnectorBuilder(getBaseUrl());
        builder.addRequestMethod(RequestMethods.GET).addHeaders(
                getHeaders(cookies, acceptedLanguage, targetingParams));
        return builder.buildConnection();
    }

    public abstract Map<String, String> getHeaders(@NonNull String cookies, @NonNull String acceptedLanguage,
            @NonNull Map<String, String> targetingParams);

    public abstract String getBaseUrl();
}
