/*
 * Base for POST requests: a subclass supplies the endpoint, turns a parameter map into the body
 * and a cookie string into headers, and createConnection puts these into a
 * NetworkConnectorBuilder. The configuration is stored through setConfiguration without checks,
 * and createConnection never reads it.
 */
package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.Map;

public abstract class AbstractConnectionRequest {
    BBConfiguration configuration;

    public abstract String buildBody(Map<String, String> map);

    public abstract Map<String, String> buildHeaders(String cookies);

    public abstract String getEndpoint();

    /**
     * The subclass hooks run in a fixed order, getEndpoint, then buildBody, then buildHeaders,
     * once for each connection. No request is sent here; the caller gets the built connector.
     */
    public NetworkConnector createConnection(Map<String, String> targetingParameters, String cookies) {
        NetworkConnectorBuilder networkConnectorBuilder = new NetworkConnectorBuilder(getEndpoint());
        networkConnectorBuilder.addRequestMethod(RequestMethods.POST);
        networkConnectorBuilder.addBody(buildBody(targetingParameters));
        networkConnectorBuilder.addHeaders(buildHeaders(cookies));
        return networkConnectorBuilder.buildConnection();
    }

    public void setConfiguration(BBConfiguration configuration) {
        this.configuration = configuration;
    }
}
