package com.galdalor.android.identity.client;

import android.content.Context;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.Backbase;
import com.galdalor.android.clients.auth.PasswordAuthListener;
import com.galdalor.android.clients.auth.oauth2.BBOAuth2AuthClient;
import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.networking.error.BBChainErrorResponseResolver;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.BBAuthenticator;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.BBLeanAuthRenderable;
import com.galdalor.android.identity.CookieRemovalCallback;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.flow.registration.FidoUafRegistrationListener;
import com.galdalor.android.identity.IdentityErrorResponses;
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticator;
import com.galdalor.android.identity.UafRegistrationFlow;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator;
import com.galdalor.android.identity.otp.BBIdentityOtpAuthenticationReason;
import com.galdalor.android.identity.otp.BBOtpAuthenticator;
import com.galdalor.android.identity.otp.OtpAuthenticationReason;
import com.galdalor.android.identity.FidoRegistrationFlow;
import com.galdalor.android.identity.reauth.BBReAuthAuthenticator;
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticator;
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticator;
import com.galdalor.android.identity.resolver.BBIdentityChallengesResolver;
import com.galdalor.android.identity.stepup.BBIdentityStepUpResolver;
import com.galdalor.android.identity.utils.BBUrlProtocolHandlerUtils;
import com.galdalor.android.identity.UserMappingStorage;
import com.galdalor.android.rendering.inner.BBRendererCache;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Identity authentication client class. Provides OAuth2 username-password authentication using the identity
 * token endpoint and OAuth2 registered device authentication.
 * <p>
 * <b>Invalidating the tokens issued by this client - logout</b>
 * <p>
 * Use {@link BBIdentityAuthClient#invalidateTokens(BBIdentityAuthClientListener)} to invalidate the currently stored
 * tokens by sending a request to the identity logout endpoint. On success, the cookies in the WebView component
 * are removed.
 * <p>
 * <b>Authenticators</b>
 * <p>
 * Use this client to register one or more {@link BBAuthenticator} objects, such as device, FIDO, OTP, input
 * required, terms and conditions and update password authenticators, which are used to resolve the challenges
 * received from the Identity server.
 *
 * <p>
 * Register each authenticator by using the {@link BBIdentityAuthClient#addAuthenticator(BBAuthenticator)} method.
 * </p>
 */
@SuppressWarnings("unused")
@DoNotObfuscate
public class BBIdentityAuthClient extends BBOAuth2AuthClient
        implements BBDeviceAuthClient, BBIdentityAuthenticatorsProvider {

    private static final String TAG = "BBIdentityAuthClient";

    public static void ignoreFlag(Boolean flag) {
        discardFlag(flag);
    }

    private static void discardFlag(Boolean flag) {
    }

    /**
     * Authorization token endpoint.
     */
    private static final String OAUTH_AUTH_ENDPOINT = "auth/realms/__REALM__/protocol/openid-connect/token";
    /**
     * Uses the same realm placeholder as the token endpoint. For example, realm "r" gives
     * "auth/realms/r/protocol/openid-connect/logout", which is appended to baseUrl.
     */
    private static final String OAUTH_LOGOUT_ENDPOINT = "auth/realms/__REALM__/protocol/openid-connect/logout";
    private static final String REALM_TOKEN = "__REALM__";
    /**
     * This is the same header name that DeviceAuthFlowListener reads from the FIDO flow response.
     */
    private static final String HEADER_FIDO_TOKEN = "X-Fido-Token";
    private static final String PARAM_ACR_VALUES = "acr_values";
    private static final String PARAM_DEVICE_ID = "device_id";
    private static final String HEADER_CACHE_CONTROL = "cache-control";
    private static final String HEADER_CACHE_CONTROL_VALUE = "no-cache";

    @NonNull
    private final String baseUrl;
    @NonNull
    private final String realm;
    /**
     * Order matters. The single-type getters return the first match in registration order, and
     * duplicates are found with contains (equals), so two distinct instances of one type can both
     * be registered.
     */
    private List<BBAuthenticator> authenticators = new ArrayList<>();

    /**
     * Provider of the current authenticated username, if set.
     */
    private UsernameProvider usernameProvider = null;

    /**
     * Client id, base URL and realm all come from the identity configuration of the Backbase
     * instance, which must already be set up.
     */
    public BBIdentityAuthClient(@NonNull Context context, @NonNull String prefix) {
        super(null, Backbase.getInstance().getConfiguration().getExperienceConfiguration().getIdentityConfig().getClientId(), prefix);

        BBIdentityConfiguration config = Backbase.getInstance().getConfiguration().getExperienceConfiguration().getIdentityConfig();
        // The trailing slash lets endpoint paths be appended directly: "<base>" becomes "<base>/",
        // then "<base>/auth/realms/r/protocol/openid-connect/token".
        this.baseUrl = StringUtils.guaranteeOneSlashAtEndOfUrl(config.getBaseURL());
        this.realm = config.getRealm();

        // Null if the URL cannot be built; buildTokenEndpointUrl logs the error instead of
        // throwing.
        this.tokenEndpoint = buildTokenEndpointUrl();

        // Registers the 401 challenge resolver and the 403 step-up resolver.
        // identityErrorResponseResolversRegistered checks both before every authentication.
        registerAuthErrorResolver(BBIdentityChallengesResolver.buildChain(context.getApplicationContext(), this));
        registerStepUpErrorResolver(context);


        BBUrlProtocolHandlerUtils.setUrlStreamHandlerFactory();
    }

    /**
     * Stored tokens are cleared and WebView cookies removed only after the server accepts the
     * logout. On an error response the listener is told and the local tokens are kept.
     */
    private void onTokenInvalidateResponse(BBIdentityAuthClientListener listener, Response response) {
        if (!response.isErrorResponse()) {
            super.invalidateTokens(listener);

            if (CookieManager.getInstance() != null) {
                CookieManager.getInstance().removeAllCookies(new CookieRemovalCallback());
            }
        } else {
            listener.oAuth2AuthClientTokenInvalidateFailed(response);
        }
    }

    /**
     * Returns false when Backbase is not initialized. If the slot for this code holds a chain, the
     * class is searched inside the chain; otherwise the registered resolver itself must be an
     * instance of it.
     */
    private boolean isResolverRegistered(int errorCode, Class<? extends ErrorResponseResolver> resolverClass) {
        Backbase backbase = Backbase.getInstance();
        if (backbase != null) {
            ErrorResponseResolver resolver = backbase.getResolverByCode(errorCode);
            if(resolver instanceof BBChainErrorResponseResolver)
                return ((BBChainErrorResponseResolver)resolver).isResolverChained(resolverClass);
             else
                 return resolverClass.isInstance(resolver);
        }
        return false;
    }

    /**
     * Returns whether both the 401 and 403 identity error resolvers are registered.
     */
    public boolean identityErrorResponseResolversRegistered() {
        return isResolverRegistered(401, BBIdentityChallengesResolver.class) &&
                isResolverRegistered(403, BBIdentityStepUpResolver.class);
    }

    @VisibleForTesting
    public final void authenticateWithParams(@NonNull char[] username,
            @NonNull char[] password,
            boolean addDeviceId,
            boolean addAcrValues,
            @Nullable Map<String, String> headers,
            @Nullable Map<String, String> inputParams,
            @NonNull PasswordAuthListener listener,
            @Nullable String... scopes) {
        // This check comes first, so no request is sent without both resolvers. The failure is
        // reported synchronously through the listener.
        if (!identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            listener.onAuthError(IdentityErrorResponses.identityErrorResponse());
            return;
        }
        // A non-null inputParams map is filled in place, so the caller's map ends up holding
        // client_id and possibly device_id and acr_values.
        Map<String, String> requestParams = inputParams == null ? new HashMap<>() : inputParams;
        requestParams.put("client_id", clientId);
        // device_id is added only when requested and when a device authenticator with a non-null
        // id is registered.
        if (addDeviceId && getDeviceAuthenticator() != null && getDeviceAuthenticator().getDeviceId() != null) {
            requestParams.put(PARAM_DEVICE_ID, getDeviceAuthenticator().getDeviceId());
        }
        // acr_values is tied to device_id: asking for it without a device id adds nothing.
        if (addAcrValues && requestParams.containsKey(PARAM_DEVICE_ID)) {
            requestParams.put(PARAM_ACR_VALUES, "authentication");
        }

        // The wrapper keeps the already-filled params and all other arguments, so a 204
        // requires-action response can resend the same request.
        RetryingAuthListener retryingAuthListener = new RetryingAuthListener(
                username,
                password,
                addDeviceId,
                addAcrValues,
                headers,
                requestParams,
                listener,
                UserMappingStorage.create(),
                scopes
        );
        // Must be set before the request starts, because the wrapper resends through this client.
        retryingAuthListener.client = this;
        super.authenticate(
                username,
                password,
                headers,
                requestParams,
                retryingAuthListener,
                scopes
        );
    }

    @Nullable
    private URL buildTokenEndpointUrl() {
        try {
            return new URL(baseUrl + OAUTH_AUTH_ENDPOINT.replace(REALM_TOKEN, realm));
        }catch (Exception e) {
            BBLogger.error(TAG, "Cannot create oauth auth endpoint URL");
            return null;
        }
    }

    /**
     * An existing 403 resolver is chained with the step-up resolver instead of being replaced.
     * Throws when Backbase is not initialized.
     */
    public void registerStepUpErrorResolver(Context context) {
        Backbase backbase = Backbase.getInstance();
        if (backbase != null) {
            ErrorResponseResolver resolver = backbase.getResolverByCode(403);
            backbase.registerErrorResponseResolver(HttpURLConnection.HTTP_FORBIDDEN, resolver == null
                    ? new BBIdentityStepUpResolver(context)
                    : BBIdentityStepUpResolver.Companion.buildChain(context, resolver));
        } else {
            throw new IllegalStateException("Backbase framework wasn't initialized");
        }
    }

    /**
     * Authenticates with the <i>device_id</i> and acr_values params added, where applicable.
     */
    @Override
    public void authenticate(@NonNull char[] username,
            @NonNull char[] password,
            @Nullable Map<String, String> headers,
            @Nullable Map<String, String> requestParams,
            @NonNull PasswordAuthListener listener,
            @Nullable String... scopes) {
                    // The OTP reason is set to REGISTRATION before the request;
                    // RetryingAuthListener clears it on success or error. device_id and acr_values
                    // are always requested here.
                    BBIdentityOtpAuthenticationReason.INSTANCE
                    .setOtpAuthenticationReason(OtpAuthenticationReason.REGISTRATION);
        authenticateWithParams(
                username,
                password,
                true,
                true,
                headers,
                requestParams,
                listener,
                scopes
        );
    }


    /**
     * Authenticates a registered device: runs the FIDO flow for the user and, once a FIDO token is received,
     * continues the authentication with it.
     *
     * @param listener to be called.
     */
    @Override
    public void authenticateRegisteredDevice(
            @NonNull Context context,
            @NonNull String userName,
            @Nullable Map<String, String> extraParams,
            @NonNull BBDeviceAuthClientAuthenticationListener listener) {

        // Same resolver guard as the password flow. The FIDO flow runs first, and
        // DeviceAuthFlowListener then sends the token request carrying the FIDO token.
        if (!identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            listener.onDeviceAuthenticationFailure(IdentityErrorResponses.identityErrorResponse());
            return;
        }

        FidoRegistrationFlow fidoFlow = new FidoRegistrationFlow(context.getApplicationContext(), this);
        fidoFlow.setListener(new DeviceAuthFlowListener(this, userName, extraParams, listener));
        fidoFlow.start(userName);
    }

    /**
     * Routes through the generic registration. A device authenticator must be added before any
     * FIDO authenticator.
     */
    public void addAuthenticator(@NonNull BBDeviceAuthenticator authenticator)
            throws AuthenticatorAlreadyExistsException {
        addAuthenticator((BBAuthenticator) authenticator);
    }

    /**
     * This method adds a {@link BBFidoAuthenticator authenticator} to the Identity Client's
     * list of authenticators.
     * <p>
     * This method requires a {@link BBDeviceAuthenticator device authenticator} to be already
     * registered with the Client.
     * </p>
     *
     * @param authenticator to register.
     * @throws AuthenticatorAlreadyExistsException if the same authenticator was already registered.
     */
    public void addAuthenticator(@NonNull BBFidoAuthenticator authenticator) throws AuthenticatorAlreadyExistsException {
        // A FIDO authenticator needs a device authenticator. It receives that device authenticator
        // only after its own registration succeeds, so a duplicate throws before it is linked.
        if(getDeviceAuthenticator() == null)
            throw new IllegalStateException("Device authenticator is not registered. Register " +
        "device authenticator first.");
        addAuthenticator((BBAuthenticator)authenticator);
        authenticator.setDeviceAuthenticator(getDeviceAuthenticator());
    }

    /**
     * Registers an authenticator with this client and puts it in the renderer cache.
     *
     * @param authenticator to be registered.
     * @throws AuthenticatorAlreadyExistsException if the same authenticator was already registered.
     */
    public void addAuthenticator(@NonNull BBAuthenticator authenticator) throws AuthenticatorAlreadyExistsException {
        // Duplicates are detected with equals, not by type.
        if (authenticators.contains(authenticator)) {
            throw new AuthenticatorAlreadyExistsException(authenticator.getClass().getSimpleName());
        }
        authenticators.add(authenticator);
        // The authenticator is also put in the renderer cache; removeAuthenticator changes only
        // the list.
        BBRendererCache.getInstance().putItem(authenticator);
   }

    @Override
    @Nullable
    public BBDeviceAuthenticator getDeviceAuthenticator() {
        // Returns the first device authenticator in registration order, or null when none is
        // registered.
        if (authenticators!=null) {
            for(BBAuthenticator authenticator: authenticators) {
                if(authenticator instanceof BBDeviceAuthenticator)
                    return (BBDeviceAuthenticator)authenticator;
            }
        }
        return null;
    }

    @NonNull
    @Override
    public List<BBFidoAuthenticator> getFidoAuthenticators() {
        // Builds a new list on each call; it holds every FIDO authenticator and is empty, never
        // null, when none is registered.
        List<BBFidoAuthenticator> authenticators = new ArrayList<>();
        if (this.authenticators!=null) {
            for(BBAuthenticator authenticator: this.authenticators) {
                if(authenticator instanceof BBFidoAuthenticator)
                authenticators.add((BBFidoAuthenticator)authenticator);
            }
        }
        return authenticators;
    }

    @Nullable
    @Override
    public BBTermsAndConditionsAuthenticator getTermsAndConditionsAuthenticator() {
        // This and the following getters return the first registered authenticator of their type,
        // or null.
        if (authenticators!=null) {
            for(BBAuthenticator authenticator: authenticators) {
                if(authenticator instanceof BBTermsAndConditionsAuthenticator)
                    return (BBTermsAndConditionsAuthenticator)authenticator;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public BBReAuthAuthenticator getReAuthAuthenticator() {
        if (authenticators != null) {
            for (BBAuthenticator authenticator : authenticators) {
                if (authenticator instanceof BBReAuthAuthenticator)
                    return (BBReAuthAuthenticator) authenticator;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public BBOutOfBandAuthSessionAuthenticator getOutOfBandAuthSessionAuthenticator() {
        if (authenticators != null) {
            for (BBAuthenticator authenticator : authenticators) {
                if (authenticator instanceof BBOutOfBandAuthSessionAuthenticator)
                    return (BBOutOfBandAuthSessionAuthenticator) authenticator;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public BBOtpAuthenticator getOtpAuthenticator() {
        if (authenticators != null) {
            for (BBAuthenticator authenticator : authenticators) {
                if (authenticator instanceof BBOtpAuthenticator)
                    return (BBOtpAuthenticator) authenticator;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public BBInputRequiredAuthenticator getInputRequiredAuthenticator() {
        if (authenticators != null) {
            for (BBAuthenticator authenticator : authenticators) {
                if (authenticator instanceof BBInputRequiredAuthenticator) {
                    return (BBInputRequiredAuthenticator) authenticator;
                }
            }
        }
        return null;
    }

    @Nullable
    @Override
    public BBUpdatePasswordAuthenticator getUpdatePasswordAuthenticator() {
        if (authenticators != null) {
            for (BBAuthenticator authenticator : authenticators) {
                if (authenticator instanceof BBUpdatePasswordAuthenticator) {
                    return (BBUpdatePasswordAuthenticator) authenticator;
                }
            }
        }
        return null;
    }

    /**
     * Remove an authenticator by specifying it's type.
     *
     * @param authenticatorType type of the authenticator that must be removed. E.g, pass
     * BBTermsAndConditionsAuthenticator.class if you want to remove the
     * BBTermsAndConditionsAuthenticator.
     */
    public void removeAuthenticator(@NonNull Class<? extends BBAuthenticator> authenticatorType) {
        // Swaps in a new list instead of removing in place. It drops every instance of the type,
        // including subclasses, and does nothing when none match.
        List<BBAuthenticator>authenticators = new ArrayList<>();
        for (BBAuthenticator authenticator: this.authenticators) {
            if(!authenticatorType.isInstance(authenticator))
                authenticators.add(authenticator);
        }
        this.authenticators = authenticators;
    }

    /**
     * Invalidate the tokens stored by this client instance.
     * An async request to the logout endpoint will be made, so listen for the method callbacks to handle the
     * result.
     *
     * @param authClientListener to be called back.
     */
    public void invalidateTokens(@NonNull BBIdentityAuthClientListener authClientListener) {
        // With no stored tokens, no request is made; the listener fails at once with response code
        // 0.
        if (authTokens == null || authTokens.isEmpty()) {
            // no need to request a logout operation, we have no tokens to logout with
            authClientListener.oAuth2AuthClientTokenInvalidateFailed(new Response(0, "No tokens were stored."));
            return;   // cancel
        }

        NetworkConnector connector = buildLogoutConnector();
        // The connector is null only when the logout URL cannot be built; this is also reported
        // with code 0.
        if (connector == null) {
            // couldn't properly create the endpoint
            authClientListener.oAuth2AuthClientTokenInvalidateFailed(new Response(0, "Logout URL isn't valid"));
            return;   // cancel
        }


        // Asynchronous: the result arrives through createLogoutResponseListener, which does the
        // local cleanup.
        getServerRequestWorker(connector,
                createLogoutResponseListener(authClientListener))
                .start();
    }
    @Override
    public void invalidateTokens(@NonNull OAuth2AuthClientListener authClientListener) {
        if (authClientListener instanceof BBIdentityAuthClientListener) {
            invalidateTokens((BBIdentityAuthClientListener) authClientListener);
            return;
        }
        // A plain listener cannot hear of a failure, so the stored tokens are deleted either way.
        invalidateTokens(new BBIdentityAuthClientListener() {
            @Override
            public void oAuth2AuthClientAccessTokenRefreshed(@NonNull Map<String, List<String>> newAccessTokens) {
                authClientListener.oAuth2AuthClientAccessTokenRefreshed(newAccessTokens);
            }

            @Override
            public void oAuth2AuthClientAccessTokenRefreshFailed(@NonNull Response failureResponse) {
                authClientListener.oAuth2AuthClientAccessTokenRefreshFailed(failureResponse);
            }

            @Override
            public void oAuth2AuthClientTokenInvalidated() {
                authClientListener.oAuth2AuthClientTokenInvalidated();
            }

            @Override
            public void oAuth2AuthClientTokenInvalidateFailed(@NonNull Response response) {
                BBIdentityAuthClient.super.invalidateTokens(authClientListener);
            }
        });
    }

    @VisibleForTesting
    @NonNull
    public final RequestListener<Response> createLogoutResponseListener(BBIdentityAuthClientListener authClientListener) {
        return response -> BBIdentityAuthClient.this.onTokenInvalidateResponse(authClientListener, response);
    }

    @VisibleForTesting
    @SuppressWarnings("ConstantConditions")
    @Nullable
    public final NetworkConnector buildLogoutConnector() {
        // The access token goes in the bearer Authorization header, and the refresh token in the
        // form-encoded POST body.
        String accessToken = encryptedStorageComponent.getItem("bb.oauth2.client.access.token");
        String refreshToken = encryptedStorageComponent.getItem("bb.oauth2.client.refresh.token");

        // build logout endpoint URL
        URL logoutEndpoint = null;
        try {
            logoutEndpoint = new URL(baseUrl + OAUTH_LOGOUT_ENDPOINT.replace(REALM_TOKEN, realm));
        }catch (Exception e) {
            BBLogger.error(TAG, "Cannot create oauth logout endpoint URL");
        }
        if (logoutEndpoint == null) {
            return null;
        }

        // logout request
        NetworkConnectorBuilder connectorBuilder = new NetworkConnectorBuilder(logoutEndpoint.toString());
        connectorBuilder.addRequestMethod(RequestMethods.POST);

        // build params
        Map<String, String> params = new HashMap<>();
        // client_id, client_secret and refresh_token are the form parameters of the logout
        // request.
        params.put("client_id", clientId);
        params.put("client_secret", clientSecret);
        params.put("refresh_token", refreshToken);
        connectorBuilder.addParameters(params);

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "bearer " + accessToken);
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put(HEADER_CACHE_CONTROL, HEADER_CACHE_CONTROL_VALUE);
        connectorBuilder.addHeaders(headers);

        // build request connector for the logout operation
        return connectorBuilder.buildConnection();
    }

    /**
     * Starts the FIDO UAF registration flow for the given username.
     *
     * @param context  the context to be used.
     * @param username username for the registration.
     * @param listener to be called.
     */
    public void startUAFRegistration(@NonNull Context context,
            @NonNull String username,
            @NonNull FidoUafRegistrationListener listener) {
        // Same resolver guard as the other entry points; the failure goes to
        // onUafRegistrationError.
        if (!identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            listener.onUafRegistrationError(IdentityErrorResponses.identityErrorResponse());
            return;
        }
        UafRegistrationFlow flow = new UafRegistrationFlow(context.getApplicationContext(),
                this);
        flow.setListener(listener);
        flow.startRegistration(username, null);
    }


    /**
     * Reset the device authenticator and all FIDO authenticators that are registered to this client.
     */
    public void reset() {
        // device authenticator reset
        if (getDeviceAuthenticator() != null) {
            // Only the device authenticator and the FIDO authenticators are reset here. Other
            // authenticators stay registered, and a missing device or FIDO authenticator is only
            // logged.
            getDeviceAuthenticator().reset();
        } else {
            BBLogger.error(TAG, "NOT calling reset() on device authenticator because it was never added!");
        }

        // fido authenticators reset
        if (!getFidoAuthenticators().isEmpty()) {
            for(BBFidoAuthenticator authenticator :  getFidoAuthenticators())
            authenticator.reset();
        } else {
            BBLogger.error(TAG, "NOT calling reset() on any FIDO authenticator because none was ever added!");
        }
    }

    /**
     * Sets the provider of the current authenticated username.
     */

    public void setUsernameProvider(@NonNull UsernameProvider provider) {
        // Replaces any earlier provider.
        usernameProvider = provider;
    }

    @Nullable
    public String getClientSecret() {
        // This is the client secret held by the base class, which is also sent in the logout body;
        // it may be null.
        return clientSecret;
    }

    @Nullable
    public UsernameProvider getUsernameProvider() {
        return usernameProvider;
    }

    @Nullable
    public BBLeanAuthRenderable getAuthenticatorRenderable(@NonNull String authenticatorName) {
        // Matches on the exact simple class name, for example "BBOtpAuthenticator" (the identity
        // journeys), or the full class name (the app's out-of-band screens and the show events'
        // target), so a subclass does not match under its parent's name. The first match wins, and
        // the result is null when nothing matches.
        for (BBAuthenticator auth : authenticators) {
            if (auth.getClass().getSimpleName().equals(authenticatorName) || auth.getClass().getName().equals(authenticatorName)) {
                return (BBLeanAuthRenderable) auth.getRenderableItem();
            }
        }
        return null;
    }
}
