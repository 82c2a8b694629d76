package com.galdalor.android.identity;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.io.UnsupportedEncodingException;

/**
 * The abstract class of a connection provider needs to build its connection given the input provided.
 * The abstract Configuration variable can be used in order to use configuration variables.
 */
public abstract class BaseConnectionProvider {

    /**
     * The configuration variable used to build the connection, this variable is set before build request is called.
     */
    BBConfiguration configuration;

    /**
     * Creates a NetworkConnector in order to make a call.
     *
     * @param input the input is passed on to the method where it can be used for the services parameters.
     * @return the built connection
     * @throws UnsupportedEncodingException exception thrown in case of invalid encoding for url or param
     */
    public NetworkConnector createConnection(String input) throws UnsupportedEncodingException {
        // buildUrl runs before any builder setup, so an encoding failure is thrown before a
        // connection exists. setConfiguration must have been called first, or the next line fails
        // on a null configuration.
        NetworkConnectorBuilder builder = new NetworkConnectorBuilder(buildUrl(input));
        // Caching is turned on only when debug is disabled; with debug on, the builder keeps its
        // own default.
        if (!configuration.getDevelopment().isDebugEnabled()) {
            builder.enableCache(true);
        }
        // Every connection built here uses GET.
        builder.addRequestMethod(RequestMethods.GET);
        return builder.buildConnection();
    }

    /**
     * Helper method to build the url for the request
     *
     * @param input which is the parameter of the url
     * @return the completed url
     * @throws UnsupportedEncodingException in case encoding fails
     */
    public abstract String buildUrl(String input) throws UnsupportedEncodingException;

    /**
     * Set the configuration to be able to be used in the build url method
     *
     * @param configuration the configuration
     */
    public void setConfiguration(BBConfiguration configuration) {
        this.configuration = configuration;
    }
}
