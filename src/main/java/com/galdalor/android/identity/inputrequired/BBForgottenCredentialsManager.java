package com.galdalor.android.identity.inputrequired;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.ForgotPasscodeController;
import com.galdalor.android.identity.IdentityErrorResponses;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.otp.BBIdentityOtpAuthenticationReason;
import com.galdalor.android.identity.otp.OtpAuthenticationReason;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;

import java.util.Locale;

/**
 * <p>
 *   Use this class to perform the calls for forgotten credentials, including password, passcode, and username.
 * </p>
 */
@DoNotObfuscate
public class BBForgottenCredentialsManager {
    private static final String TAG = BBForgottenCredentialsManager.class.getSimpleName();

    /**
     * <p>
     *   Submit a request to update the user's passcode.
     * </p>
     * @param passcode - The new passcode to be set.
     * @param confirmPasscode - The confirmation of the new passcode.
     * @param onForgotPasscodeListener - Listener to notify the various success and error callbacks.
     */
    public static void forgotPasscode(@NonNull char[] passcode, @NonNull char[] confirmPasscode, @NonNull final BBForgotPasscodeListener onForgotPasscodeListener) {
        // The cast throws if the auth client is not a BBIdentityAuthClient.
        BBIdentityAuthClient authClient = (BBIdentityAuthClient) Backbase.requireInstance().getAuthClient();
        // Without the identity 401/403 resolvers, nothing is sent. The error is logged and a
        // generic identity error is reported to the listener on the calling thread.
        if (!authClient.identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            onForgotPasscodeListener.onForgotPasscodeError(IdentityErrorResponses.identityErrorResponse());
            return;
        }
        // No request is built here. Both passcode arrays are handed over unchanged.
        new ForgotPasscodeController().forgotPasscode(passcode, confirmPasscode, onForgotPasscodeListener);
    }

    /**
     *
     * <p>
     *   Starts the reset-credentials request for a forgotten password.
     * </p>
     * @param forgottenCredentialsListener - The listener that will be notified of progress in the
     *                                   request call.
     */
    public static void retrieveForgottenPassword(@NonNull final BBForgottenCredentialsListener forgottenCredentialsListener) {
        BBIdentityAuthClient authClient = (BBIdentityAuthClient) Backbase.requireInstance().getAuthClient();
        if (!authClient.identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            forgottenCredentialsListener.onForgotPasswordError(IdentityErrorResponses.identityErrorResponse());
            return;
        }

        BBIdentityConfiguration config = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getIdentityConfig();
        // Locale has no effect because every argument is a string. For example, base "id/", realm
        // "r" and client "c" give
        // "id/auth/realms/r/native-login-actions/reset-credentials?client_id=c".
        String connectorUrl = String.format(Locale.getDefault(), "%s/auth/realms/%s/native-login-actions/reset-credentials?client_id=%s",
                StringUtils.removeAllSlashesAtEndOfString(config.getBaseURL()), config.getRealm(), config.getClientId());

        NetworkConnectorBuilder connectorBuilder = new NetworkConnectorBuilder(connectorUrl);
        connectorBuilder.addRequestMethod(RequestMethods.GET);

        ForgotPasswordRequestListener listener = new ForgotPasswordRequestListener(forgottenCredentialsListener);

        // The reason is set before the request starts so it is in place while the request runs.
        // ForgotPasswordRequestListener removes it when the request finishes. The username flow
        // sets no reason.
        BBIdentityOtpAuthenticationReason.INSTANCE.setOtpAuthenticationReason(OtpAuthenticationReason.FORGOT_PASSWORD);
        // The request runs on a worker, so this method returns before the listener is called.
        new ServerRequestWorker(connectorBuilder.buildConnection(), listener).start();
    }

    /**
     *
     * <p>
     *   Starts the forgot-username request.
     * </p>
     * @param forgottenCredentialsListener - The listener that will be notified of progress in the
     *                                   request call.
     */
    public static void retrieveForgottenUsername(@NonNull final BBForgottenCredentialsListener forgottenCredentialsListener) {
        BBIdentityAuthClient authClient = (BBIdentityAuthClient) Backbase.requireInstance().getAuthClient();
        if (!authClient.identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            forgottenCredentialsListener.onForgotUsernameError(IdentityErrorResponses.identityErrorResponse());
            return;
        }

        BBIdentityConfiguration config = BBConfigurationManager.getConfiguration().getExperienceConfiguration().getIdentityConfig();
        String connectorUrl = String.format(Locale.getDefault(), "%s/auth/realms/%s/native-login-actions/forgot-username?client_id=%s",
                StringUtils.removeAllSlashesAtEndOfString(config.getBaseURL()), config.getRealm(), config.getClientId());

        NetworkConnectorBuilder connectorBuilder = new NetworkConnectorBuilder(connectorUrl);
        connectorBuilder.addRequestMethod(RequestMethods.GET);

        ForgotUsernameRequestListener listener = new ForgotUsernameRequestListener(forgottenCredentialsListener);

        new ServerRequestWorker(connectorBuilder.buildConnection(), listener).start();
    }

    /**
     * Every callback has an empty default, so implementers override only the callbacks for the
     * flow they start.
     */
    @DoNotObfuscate
    public interface BBForgottenCredentialsListener {

        /**
         * Callback method notifying the client that the password reset request was successful.
         */
        default void onForgotPasswordSuccess(@NonNull Response response) { }

        /**
         * Callback method notifying the client that the server returned an error for the request to
         * reset the client's forgotten password.
         *
         * @param errorResponse - Response object containing the error response data.
         */
        default void onForgotPasswordError(@NonNull Response errorResponse) { }

        /**
         * Callback method notifying the client that the forgot-username request was successful.
         */
        default void onForgotUsernameSuccess(@NonNull Response response) { }

        /**
         * Callback method notifying the client that the server returned an error for the request to
         * retrieve the client's forgotten username.
         *
         * @param errorResponse - Response object containing the error response data.
         */
        default void onForgotUsernameError(@NonNull Response errorResponse) { }
    }

    @DoNotObfuscate
    public interface BBForgotPasscodeListener {

        /**
         * Callback method notifying the client that the passcode reset flow was successful.
         */
        default void onForgotPasscodeSuccess() { }

        /**
         * Callback method notifying the client that the request to reset the client's passcode failed.
         *
         * @param errorResponse - Response object containing the error response data.
         */
        default void onForgotPasscodeError(@NonNull Response errorResponse) { }
    }
}
