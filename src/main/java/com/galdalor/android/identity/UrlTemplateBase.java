package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

/**
 * A server request of a portal version built from a URL template; createRequest fetches getUrl()
 * with GET (the auth status request, which also hands out the CSRF cookie).
 */
public abstract class UrlTemplateBase {
    BBConfiguration configuration;

    public abstract String getUrlFormat();

    public abstract String getUrl();

    public NetworkConnector createRequest() {
        NetworkConnectorBuilder builder = new NetworkConnectorBuilder(getUrl());
        builder.addRequestMethod(RequestMethods.GET);
        return builder.buildConnection();
    }

    public void setConfiguration(BBConfiguration configuration) {
        this.configuration = configuration;
    }
}
