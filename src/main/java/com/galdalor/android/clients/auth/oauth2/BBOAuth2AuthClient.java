package com.galdalor.android.clients.auth.oauth2;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.clients.auth.AuthClientListener;
import com.galdalor.android.clients.auth.AuthHeadersUtils;
import com.galdalor.android.clients.auth.PasswordAuthListener;
import com.galdalor.android.configurations.BBOAuth2Configuration;
import com.galdalor.android.core.errorhandling.EncryptionException;
import com.galdalor.android.core.errorhandling.ErrorCodes;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galdalor.android.identity.OAuth2RefreshListener;
import com.galdalor.android.listeners.SessionListener;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.plugins.oauth2.OAuth2Web;
import com.galdalor.android.plugins.storage.StorageComponent;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;
import com.galdalor.android.utils.inner.test.ForTesting;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The BBOAuth2AuthClient is an extension of the AuthClient. This client uses OAuth2.0 to implement the authentication
 * and token storage. A login is only performed with resource owner password credentials grant.
 */

@DoNotObfuscate
public class BBOAuth2AuthClient implements AuthClient, OAuth2AuthClient, OAuth2ROPCGrant, Handler.Callback {

    /**
     * Content Type name of the HTTP header.
     */
    public final static String CONTENT_TYPE_HEADER_NAME = "Content-Type";

    /**
     * Content type of form-encoded request bodies.
     */
    public static final String APPLICATION_X_WWW_FORM_URLENCODED = "application/x-www-form-urlencoded";

    /**
     * Bundle key for the error Response that endSession attaches to an observer message.
     */
    private static final String ERROR_RESPONSE_KEY = "com.galdalor.android.clients.auth.oauth2.ERROR_RESPONSE";

    private final static String LOGTAG = BBOAuth2AuthClient.class.getSimpleName();

    /**
     * Storage key for the access token.
     */
    protected static final String O_AUTH2_ACCESS_TOKEN_STORAGE_KEY = "bb.oauth2.client.access.token";

    /**
     * Storage key for the refresh token.
     */
    protected static final String O_AUTH2_REFRESH_TOKEN_STORAGE_KEY = "bb.oauth2.client.refresh.token";

    /**
     * Constant for the refresh parameter.
     */
    protected static final String PARAM_REFRESH_TOKEN = "refresh_token";

    /**
     * Constant for the client_id parameter.
     */
    protected static final String PARAM_CLIENT_ID = "client_id";

    /**
     * Constant for the client_secret parameter.
     */
    protected static final String PARAM_CLIENT_SECRET = "client_secret";

    /**
     * Constant for the authorization header name.
     */
    protected static final String O_AUTH2_AUTHORIZATION_HEADER_NAME = "Authorization";

    private static final String PARAM_GRANT_TYPE = "grant_type";

    private static final String PARAM_PASSWORD = "password";

    private static final String PARAM_USERNAME = "username";

    /**
     * Same value as PARAM_REFRESH_TOKEN; it is used here as the grant_type value.
     */
    protected static final String REFRESH_TOKEN = PARAM_REFRESH_TOKEN;

    @Nullable
    protected URL tokenEndpoint;

    @Nullable
    protected String clientId;

    @Nullable
    protected String clientSecret;

    private SessionListener sessionListener;

    protected StorageComponent encryptedStorageComponent;

    @Nullable
    protected Map<String, String> authTokens;

    private Handler handler;

    private static final int NOTIFY_OBSERVER = 1;

    private long expiresAt;

    private static final long MILLIS_IN_YEAR = 31536000000L;

    @VisibleForTesting
    SessionState previousSessionState = SessionState.NONE;

    public static String getLogTag() {
        return LOGTAG;
    }

    /**
     * Exposes the private token handling to callers outside this class; it parses, stores and
     * schedules exactly as a login response does.
     */
    public static void applyTokenResponse(BBOAuth2AuthClient client, Response result) throws OAuth2ResponseException {
        client.storeTokenResponse(result);
    }

    private void storeTokenResponse(Response result) throws OAuth2ResponseException {
        String responseAsString = result.getStringResponse();
        BBOAuth2Response response;
        // An empty or null body is rejected before parsing, so the caller reports an invalid
        // response rather than a parse error.
        if (responseAsString == null || responseAsString.isEmpty()) {
            // Early exit
            throw new OAuth2ResponseException();
        }
        try {
            JsonObject jsonObject = JsonParser.parseString(responseAsString).getAsJsonObject();

            response = new GsonBuilder()
                    .create()
                    .fromJson(jsonObject, BBOAuth2Response.class);
        } catch (Exception e) {
            // Early exit
            throw new OAuth2ResponseException();
        }

        // Store and share tokens
        if (response.getTokenType() != null && response.getAccessToken() != null) {
            authTokens.put(O_AUTH2_AUTHORIZATION_HEADER_NAME, response.getTokenType() + " " + response.getAccessToken());
            // shared with every connection, as endSession and invalidateTokens remove them again
            NetworkConnectorBuilder.Configurations.appendHeaders(authTokens);
        }

        // When the server returns a refresh token, only that token is persisted. The access token
        // is persisted only when no refresh token comes back.
        if (response.getRefreshToken() != null) {
            String refreshToken = response.getRefreshToken();
            try {
                encryptedStorageComponent.setItem(O_AUTH2_REFRESH_TOKEN_STORAGE_KEY, refreshToken);
            } catch (EncryptionException e) {
                // Storage failures are only logged. The in-memory Authorization header stays set,
                // so the session continues without a persisted token.
                BBLogger.error(LOGTAG, e.getLocalizedMessage());
            }
        } else {
            String accessToken = response.getAccessToken();
            try {
                encryptedStorageComponent.setItem(O_AUTH2_ACCESS_TOKEN_STORAGE_KEY, accessToken);
            } catch (EncryptionException e) {
                BBLogger.error(LOGTAG, e.getLocalizedMessage());
            }
        }

        // Widened to long before scaling so large lifetimes do not overflow int. For example, 3600
        // s gives 3,600,000 ms; past about 2,147,483 s an int product would wrap.
        long expiresIn = ((long) response.getExpiresIn()) * 1000L;
        if (expiresIn > 0) {
            expiresAt = System.currentTimeMillis() + expiresIn;
        } else {
            expiresAt = System.currentTimeMillis() + MILLIS_IN_YEAR;
        }
        // Notifies observers now, for the change to VALID, and again once the lifetime has
        // elapsed, so handleMessage can report NONE then.
        handler.sendEmptyMessage(NOTIFY_OBSERVER);
        handler.sendEmptyMessageDelayed(NOTIFY_OBSERVER, expiresIn);
    }

    /**
     * Instantiates a new {@link BBOAuth2AuthClient} using the OAuth2 configuration of the Backbase instance.
     *
     * @throws InvalidOAuth2ConfigurationException May happen if the token endpoint is not an absolute URL.
     */
    public BBOAuth2AuthClient() throws InvalidOAuth2ConfigurationException {
        initFromConfiguration(null);
    }

    /**
     * Instantiates a new {@link BBOAuth2AuthClient} using the OAuth2 configuration of the Backbase instance and the provided client secret.
     *
     * @param clientSecret Parameter to be used as credential in order to authorize the login request.
     * @throws InvalidOAuth2ConfigurationException May happen if the token endpoint is not an absolute URL.
     */
    public BBOAuth2AuthClient(@Nullable final String clientSecret) throws InvalidOAuth2ConfigurationException {
        initFromConfiguration(clientSecret);
    }

    /**
     * Instantiates a new {@link BBOAuth2AuthClient}, using {@code tokenEndpoint} to perform the authentication.
     *
     * @param tokenEndpoint Endpoint to perform the login.
     */
    public BBOAuth2AuthClient(@NonNull final URL tokenEndpoint) {
        initClient(tokenEndpoint, null, null);
    }

    /**
     * Instantiates a new {@link BBOAuth2AuthClient}, using {@code tokenEndpoint} to perform the authentication,
     * and {@code clientId} and {@code clientSecret} as credentials in order to authorize the login request.
     *
     * @param tokenEndpoint Endpoint to perform the login.
     * @param clientId {@link #PARAM_CLIENT_ID} parameter to be used as credential in order to authorize the login request.
     * @param clientSecret {@link #PARAM_CLIENT_SECRET} parameter to be used as credential in order to authorize the login request.
     */
    public BBOAuth2AuthClient(@Nullable final URL tokenEndpoint, @Nullable final String clientId, @Nullable final String clientSecret) {
        initClient(tokenEndpoint, clientId, clientSecret);
    }

    private void initFromConfiguration(@Nullable final String clientSecret) throws InvalidOAuth2ConfigurationException {
        BBOAuth2Configuration oAuth2Configuration = getBackbaseInstance().getConfiguration().getExperienceConfiguration().getOAuth2Config();
        URL obtainedTokenEndpoint;
        try {
            // A relative or malformed endpoint is logged and rethrown as a checked configuration
            // error. The client secret is then never applied.
            obtainedTokenEndpoint = new URL(oAuth2Configuration.getTokenEndpoint());
            initClient(obtainedTokenEndpoint, oAuth2Configuration.getClientId(), clientSecret);
        } catch (MalformedURLException e) {
            BBLogger.error(LOGTAG, e, "baseURL is not valid");
            throw new InvalidOAuth2ConfigurationException(e.getMessage());
        }
    }

    private void initClient(@Nullable final URL tokenEndpoint, @Nullable final String clientId, @Nullable final String clientSecret) {
        this.tokenEndpoint = tokenEndpoint;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        // Requires the EncryptedStorage plugin to be registered on the Backbase instance before
        // this client is built.
        encryptedStorageComponent = getBackbaseInstance().getRegisteredPlugin(EncryptedStorage.class).getStorageComponent();
        authTokens = new HashMap<>();
        // A new OAuth2Web plugin is registered on every construction.
        getBackbaseInstance().registerPlugin(new OAuth2Web());
        handler = getHandler();

        // A stored access token is restored into the header map, so a client created after a
        // restart starts with an Authorization header. expiresAt still starts at 0.
        if (encryptedStorageComponent.getItem(O_AUTH2_ACCESS_TOKEN_STORAGE_KEY) != null) {
            // Only the bare token is stored; it is a bearer token (as BBIdentityAuthClient sends it).
            authTokens.put(O_AUTH2_AUTHORIZATION_HEADER_NAME, "Bearer " + encryptedStorageComponent.getItem(O_AUTH2_ACCESS_TOKEN_STORAGE_KEY));
        }
    }

    @NonNull
    private Backbase getBackbaseInstance() {
        Backbase instance = Backbase.getInstance();
        if (instance == null) {
            // Every constructor reaches this, so creating the client before the framework is
            // initialized fails here.
            throw new IllegalStateException("Backbase framework wasn't initialized");
        }
        return instance;
    }

    @Override
    public void authenticate(@NonNull char[] username, @NonNull char[] password, @Nullable final Map<String, String> headers,
                             @Nullable final Map<String, String> bodyParameters, @NonNull final PasswordAuthListener authListener, @Nullable final String... authTokens) {
        HashMap<String, String> parameters = new HashMap<>();

        parameters.put(PARAM_GRANT_TYPE, PARAM_PASSWORD);
        // The char arrays become immutable Strings here because the request parameters are
        // String-valued.
        parameters.put(PARAM_USERNAME, new String(username));
        parameters.put(PARAM_PASSWORD, new String(password));
        // Reserved keys are removed from the caller's map, which mutates it, so extra body
        // parameters can never override the grant type or credentials.
        if (bodyParameters != null && !bodyParameters.isEmpty()) {
            bodyParameters.remove(PARAM_PASSWORD);
            bodyParameters.remove(PARAM_USERNAME);
            bodyParameters.remove(PARAM_GRANT_TYPE);
            for (Map.Entry<String, String> entry : bodyParameters.entrySet()) {
                parameters.put(entry.getKey(), entry.getValue());
            }
        }

        ServerRequestWorker serverRequestWorker = getServerRequestWorker(
                getAuthNetworkConnector(parameters, headers),
                getAuthRequestListener(authListener, authTokens));
        serverRequestWorker.start();
    }

    @Override
    public void checkSessionValidity(@NonNull final AuthClientListener authClientListener) {
        // Before any login expiresAt is 0, so this reports NONE with a SESSION_EXPIRED response.
        SessionState sessionState = System.currentTimeMillis() > expiresAt ? SessionState.NONE : SessionState.VALID;
        authClientListener.checkSessionState(sessionState, (sessionState == SessionState.NONE) ?
                new Response("Session expired", ErrorCodes.SESSION_EXPIRED) : null);
    }

    /**
     * Creates a new POST request parameter set in order to refresh an expired access token.
     *
     * @param scope Parameter to be included in the POST request.
     * @return The parameter set to refresh the access token.
     */
    @VisibleForTesting
    @NonNull
    public Map<String, String> createRefreshParams(@Nullable final String scope) {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put(PARAM_GRANT_TYPE, REFRESH_TOKEN);
        // The stored refresh token is read directly. refreshAccessToken checks beforehand that it
        // exists.
        parameters.put(PARAM_REFRESH_TOKEN, encryptedStorageComponent.getItem(O_AUTH2_REFRESH_TOKEN_STORAGE_KEY));
        if (scope != null && !scope.isEmpty()) {
            parameters.put("scope", scope);
        }
        return parameters;
    }

    @Override
    public void endSession(@NonNull final AuthClientListener authClientListener) {
        endSession(null, authClientListener);
    }

    @Override
    public void endSession(@Nullable final Response response, @NonNull final AuthClientListener authClientListener) {
        // Zeroing expiresAt makes both handleMessage and checkSessionValidity see NONE from now
        // on.
        expiresAt = 0;
        // Headers are removed using the old map before it is replaced. Reversing these two lines
        // would leave the old Authorization header in the shared configuration.
        NetworkConnectorBuilder.Configurations.removeHeaders(authTokens);
        authTokens = new HashMap<>();
        if (response == null) {
            handler.sendEmptyMessage(NOTIFY_OBSERVER);
        } else {
            // The error response travels in the message bundle so handleMessage can pass it to the
            // session listener instead of the generic expiry response.
            Message message = Message.obtain();
            message.what = NOTIFY_OBSERVER;
            message.getData().putParcelable(ERROR_RESPONSE_KEY, response);
            handler.sendMessage(message);
        }
        authClientListener.checkSessionState(SessionState.NONE, response);
        BBLogger.info(LOGTAG, "Session ended correctly");
    }

    @Override
    public void endSessionObserver() {
        this.sessionListener = null;
        // Removes every pending message, including the scheduled expiry notification, so nothing
        // is delivered after the listener is cleared.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Creates a {@link NetworkConnector} object that will be responsible for execution of the authentication request in the background.
     * When both {@link #clientId} and {@link #clientSecret} are set, a Basic authorization header and a form-encoded
     * content type header are added.
     *
     * @param params  The parameters of the POST request
     * @param headers A description of all the headers that needs to be added to the requests
     */
    @VisibleForTesting
    @NonNull
    public NetworkConnector getAuthNetworkConnector(Map<String, String> params, @Nullable Map<String, String> headers) {
        // Requires tokenEndpoint to be non-null.
        NetworkConnectorBuilder networkConnectorBuilder = new NetworkConnectorBuilder(tokenEndpoint.toString());
        networkConnectorBuilder.addRequestMethod(RequestMethods.POST);
        networkConnectorBuilder.addParameters(params);
        networkConnectorBuilder.nullifyBody(true);
        // Client credentials are sent only when both are set. For example, "app" and "s" become
        // "Basic " + base64("app:s"). NO_WRAP keeps the value free of line breaks, which a header
        // cannot contain.
        if (clientId != null && clientSecret != null) {
            // A non-null headers map from the caller is modified in place.
            if (headers == null) {
                headers = new HashMap<>();
            }
            headers.put(O_AUTH2_AUTHORIZATION_HEADER_NAME, "Basic " +
                    new String(Base64.encode((clientId + ":" + clientSecret).getBytes(), Base64.NO_WRAP)));
            headers.put(CONTENT_TYPE_HEADER_NAME, APPLICATION_X_WWW_FORM_URLENCODED);
        }
        networkConnectorBuilder.addHeaders(headers);
        return networkConnectorBuilder.buildConnection();
    }

    /**
     * Provides the {@link RequestListener} implementation for the {@link ServerRequestWorker} preferred by the developers.
     * The {@link RequestListener} will listen for the result of the asynchronous request being done.
     *
     * @param authListener The authentication listener
     * @return The request listener to be attached to a {@link ServerRequestWorker}
     */
    @VisibleForTesting
    @NonNull
    public RequestListener<Response> getAuthRequestListener(final PasswordAuthListener authListener, final String... authTokens) {
        return new RequestListener<Response>() {
            @Override
            public void onRequestDone(@NonNull Response result) {
                if (result.isErrorResponse()) {
                    handleAuthenticationError(authListener, result);
                } else {
                    // If the listener claims the response for a further action, no tokens are
                    // stored and success is not reported.
                    if (!authListener.onAuthRequiresAction(result)) {
                        handleAuthenticationSuccess(authListener, result, authTokens);
                    }
                }
            }
        };
    }

    @Override
    @Nullable
    public Map<String, String> getAuthTokens() {
        return authTokens;
    }

    @ForTesting
    @NonNull
    public Handler getHandler() {
        // On the main looper: the client may be built on a worker thread, which has no looper.
        return new Handler(android.os.Looper.getMainLooper(), this);
    }

    /**
     * Provides the {@link RequestListener} implementation for the {@link ServerRequestWorker} preferred by the developers.
     * The {@link RequestListener} will listen for the result of the asynchronous request being done.
     *
     * @param authClientListener The authentication listener
     * @return The request listener to be attached to a {@link ServerRequestWorker}
     */
    @VisibleForTesting
    @NonNull
    public RequestListener<Response> getRefreshRequestListener(final OAuth2AuthClientListener authClientListener) {
        return new OAuth2RefreshListener(this, authClientListener);
    }

    /**
     * Create a {@link ServerRequestWorker} object based on a {@link NetworkConnector} and {@link RequestListener}.
     *
     * @param networkConnector The connector previously created containing all the information of the request to be executed in background
     * @param requestListener  The listener implementation of the request lifecycle
     * @return {@link ServerRequestWorker} object based on the provided {@link NetworkConnector} and {@link RequestListener}
     */
    @NonNull
    public ServerRequestWorker getServerRequestWorker(NetworkConnector networkConnector, RequestListener<Response> requestListener) {
        return new ServerRequestWorker(networkConnector, requestListener);
    }

    /**
     * Notifies the listener of a failed authentication with a copy of the error response and its cause.
     */
    public void handleAuthenticationError(final PasswordAuthListener authListener, final Response result) {
        BBLogger.warning(LOGTAG, "Authorization wasn't successful");
        Response response = new Response(result.getErrorMessage(), result.getResponseCode(), result.getHeaders());
        Response cause = result.getCause();
        if (cause != null) {
            response.setCause(cause);
        }
        authListener.onAuthError(response);
    }

    /**
     * Step on the flow after the login is done. Tokens sent from the server are retrieved and stored in a secured storage.
     * Application will receive a list with the headers in fact that were returned by the server and at the same time will be
     * notified for a successful authentication.
     *
     * @param authListener The authentication listener
     * @param result The result from the server
     * @param authTokens Array of names of the headers we are interested on
     */
    public void handleAuthenticationSuccess(final PasswordAuthListener authListener, final Response result,
                                            final String... authTokens) {
        try {
            storeTokenResponse(result);
        } catch (OAuth2ResponseException e) {
            BBLogger.error(LOGTAG, "Invalid OAuth2 response");
            authListener.onAuthError(
                    new Response("Invalid OAuth2 response: " + new String(result.getByteResponse(), StandardCharsets.UTF_8),
                            result.getResponseCode(), result.getHeaders()));
            return;
        }
        // Here this.authTokens is the field, while authTokens is the varargs list of header names
        // that shadows it.
        AuthHeadersUtils.retrieveAuthTokens(result.getHeaders(), this.authTokens, authTokens);
        authListener.onAuthSuccess(result.getHeaders());
        BBLogger.info(LOGTAG, "Authorization processed successfully");
    }

    @Override
    public boolean handleMessage(Message msg) {
        // State is recomputed from expiresAt at delivery time, not taken from the message. A
        // delayed message that arrives after a re-login therefore still reports VALID.
        SessionState sessionState = System.currentTimeMillis() > expiresAt ? SessionState.NONE : SessionState.VALID;
        BBLogger.debug(LOGTAG, "Session state changed : " + previousSessionState + " --->>> " + sessionState);
        if (msg.what == NOTIFY_OBSERVER && sessionListener != null) {
            // Listeners hear only transitions. Repeated messages with the same state are dropped,
            // and previousSessionState records what was last reported.
            if (previousSessionState != sessionState) {
                // peekData avoids creating an empty Bundle. Only endSession attaches an error
                // response, under ERROR_RESPONSE_KEY.
                Response response = msg.peekData() != null ? (Response) msg.getData().getParcelable(ERROR_RESPONSE_KEY) : null;
                if (response == null && sessionState == SessionState.NONE) {
                    response = new Response("Session access token expired", ErrorCodes.SESSION_EXPIRED);
                }
                sessionListener.onSessionStateChange(sessionState, response);
                previousSessionState = sessionState;
            }
        }
        // Returning false also lets the Handler run its own handleMessage.
        return false;
    }

    @Override
    public void invalidateTokens(@NonNull final OAuth2AuthClientListener authClientListener) {
        encryptedStorageComponent.removeItem(O_AUTH2_ACCESS_TOKEN_STORAGE_KEY);
        encryptedStorageComponent.removeItem(O_AUTH2_REFRESH_TOKEN_STORAGE_KEY);
        // Same order as endSession: unregister the old headers first, then drop the map.
        NetworkConnectorBuilder.Configurations.removeHeaders(authTokens);
        authTokens = new HashMap<>();
        authClientListener.oAuth2AuthClientTokenInvalidated();
    }

    @Override
    @NonNull
    public OAuth2TokenType isTokenStored() {
        // An access token takes precedence. REFRESH_TOKEN is returned only when no access token is
        // stored.
        String accessToken = encryptedStorageComponent.getItem(O_AUTH2_ACCESS_TOKEN_STORAGE_KEY);
        if (accessToken != null) {
            return OAuth2TokenType.ACCESS_TOKEN;
        } else {
            String refreshToken = encryptedStorageComponent.getItem(O_AUTH2_REFRESH_TOKEN_STORAGE_KEY);
            if (refreshToken != null) {
                return OAuth2TokenType.REFRESH_TOKEN;
            }
        }
        return OAuth2TokenType.NONE;
    }

    /**
     * Invoke the refresh process in order to perform automatic refresh on the access token used by the application.
     * An already running session without a valid access token is needed.
     * Developers can set custom parameters which can be appended in the POST request. Depending on the server
     * configuration, developers can request specific grants.
     *
     * @param authClientListener Listener that will be notify for refresh changes.
     * @param headers            Headers that will be included in the POST request.
     * @param scope              Complement information that you can include in the POST request that is used to refresh access token.
     */
    @Override
    public void refreshAccessToken(@NonNull final OAuth2AuthClientListener authClientListener, @Nullable final Map<String, String> headers,
                                   @Nullable final String scope) {

        // Fails immediately with HTTP 400 and makes no network request when no refresh token is
        // stored.
        if (encryptedStorageComponent.getItem(O_AUTH2_REFRESH_TOKEN_STORAGE_KEY) == null) {
            authClientListener.oAuth2AuthClientAccessTokenRefreshFailed(new Response(HttpURLConnection.HTTP_BAD_REQUEST,
                    "No refresh token was stored."));
        } else {
            ServerRequestWorker serverRequestWorker = getServerRequestWorker(getAuthNetworkConnector(createRefreshParams(scope), headers),
                    getRefreshRequestListener(authClientListener));
            serverRequestWorker.start();
        }
    }

    /**
     * Register an {@link ErrorResponseResolver} to the BBOAuth2AuthClient using the 401 error code.
     *
     * @param resolver Custom implemented {@link ErrorResponseResolver}.
     */
    public void registerAuthErrorResolver(ErrorResponseResolver resolver) {
        getBackbaseInstance().registerErrorResponseResolver(
                HttpURLConnection.HTTP_UNAUTHORIZED, resolver);
    }

    /**
     * Set a new client ID dynamically.
     *
     * @param clientId The client ID.
     */
    public void setClientId(@NonNull String clientId) {
        this.clientId = clientId;
    }

    @Override
    public void startSessionObserver(@NonNull SessionListener sessionListener) {
        // Only one observer at a time. Call endSessionObserver first, or this throws.
        if (this.sessionListener == null) {
            this.sessionListener = sessionListener;
            // expiresAt is 0 before any login, so the delay is negative. Handler treats a negative
            // delay as zero and delivers at once, reporting NONE if the state differs.
            handler.sendEmptyMessageDelayed(NOTIFY_OBSERVER, expiresAt - System.currentTimeMillis());
        } else {
            BBLogger.error(LOGTAG, "There is already session listener running, please stop it first");
            throw new IllegalStateException("Session listener is already running");
        }
    }

    /**
     * Unregister the {@link ErrorResponseResolver} associated
     * to the parameter 401 in the error resolver map.
     */
    public void unregisterAuthErrorResolver() {
        getBackbaseInstance().unregisterErrorResponseResolver(HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    @DoNotObfuscate
    public final class InvalidOAuth2ConfigurationException extends Exception {
        public InvalidOAuth2ConfigurationException(final String message) {
            super(message);
        }
    }
}
