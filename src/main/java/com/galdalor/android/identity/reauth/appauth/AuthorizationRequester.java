/*
 * Builds an OpenID Connect authorization-code request and sends it. The constructor reads the
 * client id and application key from the global identity configuration, assembles the extra query
 * parameters, and builds the AppAuth request once. execute turns that request into a URL and sends
 * it as a GET whose response goes to a RedirectResponseListener wrapping the caller's handler.
 * getAuthRequest returns that same request so the caller can pair it with the redirect it gets
 * back.
 */
package com.galdalor.android.identity.reauth.appauth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.identity.AuthServiceData;
import com.galdalor.android.identity.PasscodeChangeResponseHandler;
import com.galdalor.android.identity.RedirectResponseListener;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestMethods;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * Builds the authorization request according to the passed OpenID configuration.
 */
public final class AuthorizationRequester {

    /**
     * The response handler interface for an instance of this class.
     */
    public interface ResponseHandler {

    }

    private final Uri redirectUri = Uri.parse("imsdk://oauthredirect");

    @NonNull
    private final AuthorizationServiceConfiguration serviceConfiguration;

    @NonNull
    private final AuthorizationRequest authRequest;

    @NonNull
    private final String applicationKey;

    @NonNull
    private final String clientId;

    @NonNull
    private final AuthServiceData authParams;

    /**
     * Only forwarded to the RedirectResponseListener; BBAppAuthOAuthService passes the
     * transaction-signing failure code here, or 500 when it has none.
     */
    private final int timeout;

    @Nullable
    private final PasscodeChangeResponseHandler responseFilter;

    @NonNull
    private final HashMap params;

    /**
     * @param aService The openid configuration to be used when building the authorization request.
     * @param authParams Authorization request parameters and additional data
     * @param timeout The value passed on to the {@link RedirectResponseListener}
     */
    public AuthorizationRequester(@NonNull AuthorizationServiceConfiguration aService,
        @NonNull AuthServiceData authParams,
        int timeout, @Nullable PasscodeChangeResponseHandler responseFilter) {
        serviceConfiguration = aService;
        this.authParams = authParams;
        this.timeout = timeout;
        this.responseFilter = responseFilter;

        Backbase instance = Backbase.getInstance();
        // Throws a NullPointerException if the Backbase singleton does not exist, so no request is
        // ever built.
        Objects.requireNonNull(instance);
        BBIdentityConfiguration idConfiguration = instance.getConfiguration().getExperienceConfiguration()
            .getIdentityConfig();

        clientId = idConfiguration.getClientId();
        applicationKey = idConfiguration.getApplicationKey();
        // Order matters: getRequestParams reads applicationKey, so it must come after that
        // assignment, and buildAuthRequest reads params, so it must come after this one.
        params = (HashMap) getRequestParams();
        authRequest = buildAuthRequest();
    }

    @NonNull
    private AuthorizationRequest buildAuthRequest() {
        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
            serviceConfiguration,
            clientId,
            "code",
            redirectUri);

        if (authParams.getLoginHint() != null) {
            builder.setLoginHint(new String(authParams.getLoginHint()));
        }

        // The prompt is the enum name lowercased with Locale.ROOT, so the device locale cannot
        // alter it; for example, PromptType.LOGIN becomes "login". The scopes are always "openid"
        // plus the scope from the auth data.
        AuthorizationRequest.Builder requestBuilder = builder.setAdditionalParameters(params)
            .setPrompt(authParams.getPromptType().name().toLowerCase(Locale.ROOT))
            .setScopes("openid", authParams.getScope());
        return requestBuilder.build();
    }

    /**
     * Executes the authorization request, with the given requestHandler.
     */
    public final void execute(@NonNull ResponseHandler responseHandler) {
        // toUri writes every request field, including the additional parameters, into the
        // authorization endpoint URL, so a plain GET carries the whole request.
        Uri target = authRequest.toUri();

        NetworkConnector networkConnector = new NetworkConnectorBuilder(target.toString())
            .addRequestMethod(RequestMethods.GET)
            .addHeaders(authParams.getHeaders())
            .buildConnection();
        // No result is returned here; the worker hands the response to the
        // RedirectResponseListener together with the timeout, the optional filter and the
        // no-modify flag.
        new ServerRequestWorker(networkConnector,
            new RedirectResponseListener(responseHandler, timeout, responseFilter, authParams.getDoNotModifyResponse()))
            .start();
    }

    @NonNull
    public final AuthorizationRequest getAuthRequest() {
        return authRequest;
    }

    /**
     * Constructs the request's query parameters.
     */
    @VisibleForTesting
    @NonNull
    public final Map<String, String> getRequestParams() {
        // A fresh map is built on each call. device_id is skipped only when it is null, so the ""
        // sent by a re-auth without a device authenticator still gives device_id="". acr_values
        // and application_key are always put, even when null.
        HashMap<String, String> params = new HashMap<>();

        if (authParams.getDeviceId() != null) {
            params.put("device_id", authParams.getDeviceId());
        }
        params.put("acr_values", authParams.getAcrValues());
        params.put("application_key", applicationKey);

        return params;
    }
}
