package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.core.networking.targeting.SelectTargetingBody;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.Map;

/**
 * The targeting "select alternative" request of a portal version: a POST of the serialized body
 * to getUrl(), with the headers built from the guest cookie.
 */
public abstract class TargetingUrlFactory {
    BBConfiguration configuration;

    public abstract String getUrl();

    public abstract String serializeBody(SelectTargetingBody selectTargetingBody);

    public abstract Map<String, String> getHeaders(String guestCookie);

    public NetworkConnector createConnection(SelectTargetingBody body, String cookies) {
        NetworkConnectorBuilder builder = new NetworkConnectorBuilder(getUrl());
        builder.addRequestMethod(RequestMethods.POST);
        builder.addBody(serializeBody(body));
        builder.addHeaders(getHeaders(cookies));
        return builder.buildConnection();
    }

    public void setConfiguration(BBConfiguration configuration) {
        this.configuration = configuration;
    }
}
