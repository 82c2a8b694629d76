package com.galdalor.android.utils.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.UserAgent;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * Simple builder class for a {@link NetworkConnector} class.
 */
@DoNotObfuscate
public class NetworkConnectorBuilder {
    /**
     * Sets static configuration in NetworkConnectorBuilder
     */
    @DoNotObfuscate
    public static class Configurations {
        /**
         * Global settings shared by every builder; they are read only when a builder is
         * constructed, so later changes do not affect builders that already exist.
         */
        static SSLSocketFactory socketFactory;
        static SSLSocketFactory defaultSocketFactory;
        static Map<String, String> headers = new HashMap<>();
        static int connectionTimeout;
        /**
         * Both timeouts start at 0, which applyConfigurations treats as unset and leaves the
         * connector's own value in place.
         */
        static int readTimeout = 0;

        /**
         * Holds static state only and is never instantiated.
         */
        private Configurations() {
        }

        /**
         * Sets SSL socket factory that will be used as SSL socket factory for all request.
         * <p>
         * NOTE: If this property is set the {@link #setDefaultSocketFactory(SSLSocketFactory)}
         * will not take effect.
         *
         * @param sslSocketFactory SslSocketFactory object that will be used as SSL socket factory.
         */
        public static void setSocketFactory(@Nullable final SSLSocketFactory sslSocketFactory) {
            Configurations.socketFactory = sslSocketFactory;
        }

        /**
         * Returns SslSocketFactory property that pre-set global socket factory.
         *
         * @return SslSocketFactory object that represents global socket factory.
         */
        @Nullable
        public static SSLSocketFactory getSocketFactory() {
            return socketFactory;
        }

        /**
         * Sets default SSL socket factory that will be used for request made to HTTPS protocol.
         * <p>
         * NOTE: If {@link #setSocketFactory(SSLSocketFactory)} is set then this setting will not
         * take effect.
         *
         * @param defaultSocketFactory SslSocketFactory object that is pre-set as default socket
         *                             factory for HTTPS requests.
         */
        public static void setDefaultSocketFactory(@Nullable final SSLSocketFactory defaultSocketFactory) {
            Configurations.defaultSocketFactory = defaultSocketFactory;
        }

        /**
         * Returns the default socket factory for HTTPS request.
         *
         * @return SslSocketFactory object set as default.
         * @see #setDefaultSocketFactory(SSLSocketFactory)
         */
        @Nullable
        public static SSLSocketFactory getDefaultSocketFactory() {
            return defaultSocketFactory;
        }

        /**
         * Returns the live shared map, so edits through it affect every builder constructed
         * afterwards.
         */
        @NonNull
        public static Map<String, String> getHeaders() {
            return headers;
        }

        /**
         * Sets headers that will be automatically added to each Request
         * @param newHeaders headers to use, or {@code null} to clear the current ones
         */
        public static void addHeaders(@Nullable final Map<String, String> newHeaders) {
            // Null clears the current map in place, while a non-null map replaces the reference.
            // Later appendHeaders and removeHeaders then modify the caller's map, so it must be
            // mutable.
            if (newHeaders == null) {
                Configurations.headers.clear();
            } else {
                Configurations.headers = newHeaders;
            }
        }

        /**
         * Appends new headers to old ones
         *
         * @param newHeaders headers to append
         */
        public static void appendHeaders(@Nullable final Map<String, String> newHeaders) {
            // A name that is already present takes the new value.
            if (newHeaders != null) {
                Configurations.headers.putAll(newHeaders);
            }
        }

        /**
         * Removes headers from old list
         *
         * @param newHeaders headers whose names are removed
         */
        public static void removeHeaders(@Nullable final Map<String, String> newHeaders) {
            // Only the names are used; the values in the argument are ignored.
            if (newHeaders != null) {
                Configurations.headers.keySet().removeAll(newHeaders.keySet());
            }
        }

        /**
         * Sets global connection timeout for all request flow.
         * A value of <code>0</code> leaves the connector's own timeout unchanged.
         *
         * @param timeout timeout value in milliseconds
         */
        public static void setConnectionTimeout(int timeout) {
            Configurations.connectionTimeout = timeout;
        }

        /**
         * Sets global read timeout for all request flow.
         * A value of <code>0</code> leaves the connector's own timeout unchanged.
         *
         * @param timeout The timeout value to be used in milliseconds
         */
        public static void setReadTimeout(int timeout) {
            readTimeout = timeout;
        }
    }

    /**
     * The one connector that every setter configures and that buildConnection returns.
     */
    @NonNull
    private final NetworkConnector networkConnector = new NetworkConnector();

    /**
     * Default constructor with required properties
     *
     * @param url url for the server request.
     */
    public NetworkConnectorBuilder(@NonNull final String url) {
        networkConnector.setRequestUrl(url);
        networkConnector.setUserAgent(UserAgent.buildUserAgent());
        // Runs after the URL and user agent are set. Any builder setters called afterwards
        // override these global values.
        applyConfigurations();
    }

    /**
     * Constructor for constructing the connector with {@link Request} object
     *
     * @param request The request that is built in basic form to be used
     */
    public NetworkConnectorBuilder(@NonNull final Request request) {
        // The request must have a non-null URI and a method that names a RequestMethods constant
        // exactly. A Request made with the no-argument constructor has an empty method and no URI,
        // so it fails here.
        networkConnector.setUserAgent(UserAgent.buildUserAgent());
        networkConnector.setRequestUrl(request.getUri().toString());
        networkConnector.addHeaders(request.getHeaders());
        networkConnector.setBody(request.getBody());
        networkConnector.setRequestMethod(RequestMethods.getRequestMethod(request.getRequestMethod()));
        // The request's own headers are added before the global headers.
        applyConfigurations();
    }

    /**
     * Adds list of patterns used for validation of the url/request
     *
     * @param allowedDomains the domains that are permitted for the request, not <code>null</code>
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addAllowedDomainsPatterns(@NonNull final List<String> allowedDomains) {
        // Runs after the configured allowed domains were applied in the constructor.
        networkConnector.setDomainsPatterns(allowedDomains);
        return this;
    }

    /**
     * Sets body for the request.
     *
     * @param body the body string.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addBody(@Nullable final String body) {
        networkConnector.setBody(body);
        return this;
    }

    /**
     * Sets body for the request as raw bytes.
     *
     * @param bodyAsByteArray the body bytes.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addBodyAsByteArray(@Nullable final byte[] bodyAsByteArray) {
        networkConnector.setBodyAsByteArray(bodyAsByteArray);
        return this;
    }

    /***
     * Common headers that will be used for all outgoing requests.
     * @param headers map with headers in the form: param name - param value.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addHeaders(@Nullable final Map<String, String> headers) {
        networkConnector.addHeaders(headers);
        return this;
    }

    /**
     * You can set hostname verifier to utilize the verification of current request.
     *
     * @param hostnameVerifier the hostname verifier used for the request.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addHostNameVerifier(@Nullable final HostnameVerifier hostnameVerifier) {
        networkConnector.setHostnameVerifierForRequest(hostnameVerifier);
        return this;
    }

    /**
     * Adds multi-part wrapper whose parts are sent with the request.
     *
     * @param multiPartWrapper multi-part wrapper that will be used during the request.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addMultipart(@Nullable final MultiPartWrapper multiPartWrapper) {
        networkConnector.setMultiPartWrapper(multiPartWrapper);
        return this;
    }

    /**
     * Sets parameters for the request.
     *
     * @param parameters parameter map with parameter name - parameter value.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addParameters(@Nullable final Map<String, String> parameters) {
        networkConnector.setBodyParams(parameters);
        return this;
    }

    /***
     * The request method the Network Connector will use.
     * @param requestMethod the request method.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addRequestMethod(@Nullable final RequestMethods requestMethod) {
        networkConnector.setRequestMethod(requestMethod);
        return this;
    }

    /**
     * SSL socket factory the NetworkConnector will use for the request.
     *
     * @param socketFactory SslSocketFactory object that will be used as SSL socket factory
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder addSslSocketFactory(@Nullable final SSLSocketFactory socketFactory) {
        networkConnector.setSslSocketFactory(socketFactory);
        return this;
    }

    /**
     * Builds the network module object.
     *
     * @return NetworkConnector object with set values.
     */
    @NonNull
    public NetworkConnector buildConnection() {
        // Returns the same instance on every call, so setters called after building still change
        // that connector.
        return networkConnector;
    }

    /**
     * Sets using of caching.
     *
     * @param enableCache {@code true} if the protocol is allowed to use caching whenever it can, {@code false} if the protocol must not use caches.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder enableCache(boolean enableCache) {
        networkConnector.enableCache(enableCache);
        return this;
    }

    /***
     * Sets the current request to automatically follow redirects.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder followRedirects() {
        networkConnector.setFollowRedirects(true);
        return this;
    }

    /***
     * Nullifies the body parameter(s)
     * @param nullify boolean indicating if body param should be nullified.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder nullifyBody(@Nullable final boolean nullify) {
        networkConnector.setNullifyBody(nullify);
        return this;
    }

    /***
     * Sets the chunk length used to stream the request body.
     * @param chunkLength The length in bytes for the request chunk.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder setChunkedStreamingMode(int chunkLength) {
        networkConnector.setChunkLength(chunkLength);
        return this;
    }

    /**
     * Sets read timeout to a specified timeout, in milliseconds, for this request.
     *
     * @param timeout The timeout value to be used in milliseconds.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder setReadTimeout(int timeout) {
        networkConnector.setReadTimeout(timeout);
        return this;
    }

    /**
     * Sets the connection timeout value, in milliseconds, for this request.
     *
     * @param timeout The timeout value to be used in milliseconds.
     * @return self reference
     */
    @NonNull
    public NetworkConnectorBuilder setTimeout(int timeout) {
        networkConnector.setNetworkTimeout(timeout);
        return this;
    }

    /**
     * Set all configurations and modifiers to build the {@link NetworkConnector}.
     */
    private void applyConfigurations() {
        // Zero means no global timeout was set.
        if (Configurations.connectionTimeout != 0) {
            networkConnector.setNetworkTimeout(Configurations.connectionTimeout);
        }
        // Only the global socket factory is applied here; the default socket factory is not.
        if (Configurations.socketFactory != null) {
            networkConnector.setSslSocketFactory(Configurations.socketFactory);
        }
        if (Configurations.headers != null && !Configurations.headers.isEmpty()) {
            networkConnector.addHeaders(Configurations.headers);
        }
        // Read from the global configuration each time a builder is constructed. Null keeps the
        // connector's own patterns.
        if (BBConfigurationManager.getConfiguration().getSecurity().getAllowedDomains() != null) {
            networkConnector.setDomainsPatterns(BBConfigurationManager.getConfiguration().getSecurity().getAllowedDomains());
        }
        // Zero means no global read timeout was set.
        if (Configurations.readTimeout != 0) {
            networkConnector.setReadTimeout(Configurations.readTimeout);
        }
    }
}
