package com.galdalor.android.identity.sso;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.IdentityErrorResponses;
import com.galdalor.android.identity.TokenRefresher;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;

import java.util.Set;

/**
 * Helper that manages single sign on tokens and the sso flow to finalize authorization.
 */
@DoNotObfuscate
public class BBIdentitySingleSignOnHelper implements TokenRefresher.TokenRefreshListener {

    /**
     * Only the shown code refers to these by name; RedirectResponseListener repeats several of
     * these values as literals, so they must change together.
     */
    private static final String TAG = "BBIdentitySingleSignOnHelper";

    private static final String INVALID_REQUEST = "invalid_request";
    private static final String ACCESS_TOKEN_MISSING = "The Access Token is either missing or invalid.";
    private static final String NONE = "none";
    /**
     * Only URIs whose path contains this segment are handled as SSO requests.
     */
    private static final String OIDC_PATH = "/protocol/openid-connect/auth";
    private static final String HEADER_LOCATION = "Location";

    private static final String PARAM_DEVICE_ID = "device_id";
    private static final String PARAM_APPLICATION_KEY = "application_key";
    private static final String PARAM_PROMPT = "prompt";
    private static final String PARAM_ERROR = "error";
    private static final String PARAM_ERROR_DESCRIPTION = "error_description";
    private static final String PARAM_CODE = "code";

    /**
     * Captured once when the helper is created. While it is null, shouldHandleSsoRequest returns
     * false and handleSso reports a failure.
     */
    private final Backbase backbase = Backbase.getInstance();

    private final SsoHelperListener listener;

    /**
     * Null unless built with isNativeAppExperience. An expired-token redirect then ends as failure
     * 21001 instead of a refresh.
     */
    @Nullable
    private TokenRefresher tokenRefresher;

    /**
     * Public constructor for the sso helper
     *
     * @param listener              to listen for callbacks
     * @param isNativeAppExperience boolean to specify if we should refresh tokens if {@link #handleSso} is called with invalid token
     */
    public BBIdentitySingleSignOnHelper(@NonNull SsoHelperListener listener, boolean isNativeAppExperience) {
        this.listener = listener;
        if (isNativeAppExperience) {
            tokenRefresher = new TokenRefresher(this);
        }
    }

    /**
     * Accessors for RedirectResponseListener, which reports results through this helper's listener
     * and refresher.
     */
    @NonNull
    public static SsoHelperListener getListener(BBIdentitySingleSignOnHelper ssoHelper) {
        return ssoHelper.listener;
    }

    @Nullable
    public static TokenRefresher getTokenRefresher(BBIdentitySingleSignOnHelper ssoHelper) {
        return ssoHelper.tokenRefresher;
    }

    /**
     * Sends a GET through a ServerRequestWorker. The result goes to RedirectResponseListener,
     * which keeps this URI so it can retry after a token refresh.
     */
    @VisibleForTesting
    public final void requestRedirect(@NonNull Uri redirectUri) {
        NetworkConnectorBuilder networkConnectorBuilder = new NetworkConnectorBuilder(redirectUri.toString());
        networkConnectorBuilder.addRequestMethod(RequestMethods.GET);
        ServerRequestWorker serverRequestWorker = new ServerRequestWorker(networkConnectorBuilder.buildConnection(), new RedirectResponseListener(this, redirectUri));
        serverRequestWorker.start();
    }

    /**
     * Handle requests which might be coming from the SSO helper.
     * <p>
     * The device ID and application key are added to the request before it is sent.
     *
     * @param uri Request Uri which needs to be handled.
     * @return true if the request was sent
     */
    public boolean handleSso(@NonNull Uri uri) {

        // Make sure the Identity Error Resolvers have been registered
        if (backbase == null || !((BBIdentityAuthClient) backbase.getAuthClient()).identityErrorResponseResolversRegistered()) {
            // This failure is reported to the listener before the URI is even checked.
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            listener.onSsoFailure(IdentityErrorResponses.identityErrorResponse());
            return false;
        }
        // A URI that is not an SSO request returns false without any listener callback, unlike the
        // other failure paths.
        if (!shouldHandleSsoRequest(uri)) {
            return false;
        }

        BBDeviceAuthenticator bbDeviceAuthenticator = ((BBIdentityAuthClient) backbase.getAuthClient()).getDeviceAuthenticator();
        if (bbDeviceAuthenticator == null) {
            listener.onSsoFailure(new Response(BBIdentityErrorCodes.SSO_FAILED, "Failed to retrieve device authenticator"));
            return false;
        }

        String deviceId = bbDeviceAuthenticator.getDeviceId();
        String applicationKey = backbase.getConfiguration().getExperienceConfiguration().getIdentityConfig().getApplicationKey();
        // Both values must be non-null and non-empty; otherwise failure 21100 is reported and no
        // request is sent.
        if (deviceId == null || applicationKey == null || deviceId.length() == 0 || applicationKey.length() == 0) {
            listener.onSsoFailure(new Response(BBIdentityErrorCodes.SSO_FAILED, "Failed to retrieve device ID and app key"));
            return false;
        }

        // The key and ID are appended after any existing parameters. For example,
        // "...auth?client_id=x" becomes "...auth?client_id=x&application_key=K&device_id=D".
        Uri parsedUri = uri.buildUpon().appendQueryParameter(PARAM_APPLICATION_KEY, applicationKey).appendQueryParameter(PARAM_DEVICE_ID, deviceId).build();
        // Request an authorization code for the passed in redirect Uri
        requestRedirect(parsedUri);
        // true means only that the request was started. The outcome arrives later through
        // SsoHelperListener.
        return true;
    }

    /**
     * Listener interface to provide callbacks for the helper.
     */
    @DoNotObfuscate
    public interface SsoHelperListener {

        /**
         * Callback for when the SSO flow was successfully processed.
         *
         * @param redirectUri String to pass on
         */
        void onSsoSuccess(@NonNull String redirectUri);

        /**
         * Callback for when the SSO flow failed.
         *
         * @param response Response to pass on
         */
        void onSsoFailure(@NonNull Response response);
    }

    @Override
    public void onTokenRefresh(@NonNull Uri redirectUri) {
        // After a refresh, the same redirect URI is requested again.
        requestRedirect(redirectUri);
    }

    @Override
    public void onTokenRefreshFailed(@NonNull Response response) {
        // For example, an error message "timeout" gives "Failed to refresh access token: timeout";
        // a null message is formatted as "null".
        listener.onSsoFailure(new Response(BBIdentityErrorCodes.UNABLE_TO_REFRESH_ACCESS_TOKEN, String.format("Failed to refresh access token: %s", response.getErrorMessage())));
    }

    /**
     * Method which checks if the SSO handler must process the redirect while authorizing.
     *
     * @param uri Valid redirect Uri
     * @return true if the uri must be handled
     */
    public boolean shouldHandleSsoRequest(@NonNull Uri uri) {
        if (backbase == null) {
            return false;
        }

        // The URI must have a host and a path, since both are dereferenced directly.
        Uri baseUri = Uri.parse(backbase.getConfiguration().getExperienceConfiguration().getIdentityConfig().getBaseURL());
        Set<String> paramsName = uri.getQueryParameterNames();
        // Handled only if the host equals the configured base URL host, the path contains
        // OIDC_PATH, there is no "error" or "code" parameter, and prompt is not "none".
        return uri.getHost().equals(baseUri.getHost()) && uri.getPath().contains(OIDC_PATH) &&
                !paramsName.contains(PARAM_ERROR) && !paramsName.contains(PARAM_CODE) && !NONE.equals(uri.getQueryParameter(PARAM_PROMPT));
    }
}
