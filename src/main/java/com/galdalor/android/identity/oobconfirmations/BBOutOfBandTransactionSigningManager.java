/*
 * Approves or declines an out-of-band transaction by running an OAuth flow scoped to
 * "confirmation:<id>" with the given ACR values. Both entry points first check that the identity
 * auth client has its 401/403 error resolvers and that the ID and ACR values are non-empty. The
 * first failing check is reported to the listener and the method returns. Approval starts its
 * OAuth flow only after an AuthClientRequest succeeds, via ApproveTransactionStep and
 * ApproveTransactionCallback. Decline starts a DECLINE-prompt flow at once, and
 * DeclineTransactionCallback interprets the result. The listener's default methods throw, so
 * callers must override each callback their path can reach.
 */
package com.galdalor.android.identity.oobconfirmations;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.AuthClientRequest;
import com.galdalor.android.identity.AuthServiceData;
import com.galdalor.android.identity.IdentityErrorResponses;
import com.galdalor.android.identity.OutOfBandAuthUtils;
import org.apache.commons.lang3.StringUtils;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.identity.reauth.appauth.PromptType;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;

import org.apache.commons.lang3.NotImplementedException;

@DoNotObfuscate
public class BBOutOfBandTransactionSigningManager {
    private static final String TAG = BBOutOfBandTransactionSigningManager.class.getSimpleName();

    public static void approveTransaction(
            @NonNull final Context context,
            @NonNull final String confirmationId,
            @NonNull final String acrValues,
            @NonNull final BBOutOfBandTransactionSigningListener listener
    ) {
        // The cast throws ClassCastException if the registered auth client is not a
        // BBIdentityAuthClient.
        final BBIdentityAuthClient authClient = (BBIdentityAuthClient) Backbase.requireInstance().getAuthClient();

        if (!authClient.identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            listener.onApproveTransactionError(confirmationId, IdentityErrorResponses.identityErrorResponse());
            return;
        }

        // Both null and empty IDs fail here, so the listener may receive a null confirmationId, as
        // its @Nullable parameter allows.
        if (StringUtils.isEmpty(confirmationId)) {
            listener.onApproveTransactionError(confirmationId, new Response(BBIdentityErrorCodes.CONFIRMATION_ID_MISSING, "Confirmation ID missing"));
            return;
        }
        if (StringUtils.isEmpty(acrValues)) {
            listener.onApproveTransactionError(confirmationId, new Response(BBIdentityErrorCodes.ACR_VALUES_MISSING, "ACR values missing"));
            return;
        }

        // Sets the shared authentication reason to 4 before the request runs; declineTransaction
        // does not set it.
        BBIdentityAuthenticationReason.getInstance().setAuthenticationReason(4);
        final String scope = String.format("confirmation:%s", confirmationId);
        // No signing codes are passed here, unlike in BBOutOfBandAuthManager.
        final AuthServiceData appAuthDataAuth = new AuthServiceData(
                PromptType.LOGIN, scope, acrValues, OutOfBandAuthUtils.defaultAuthSetting(), null, null
        );
        final BBAppAuthOAuthService oAuthService = new BBAppAuthOAuthService(context, appAuthDataAuth, null);
        // The auth client is looked up a second time. Only when this request reports success does
        // ApproveTransactionStep start oAuthService; if the request fails,
        // onApproveTransactionError is called instead.
        new AuthClientRequest((BBIdentityAuthClient) Backbase.requireInstance().getAuthClient(), new ApproveTransactionStep(oAuthService, confirmationId, listener)).execute();
    }

    public static void declineTransaction(
            @NonNull final Context context,
            @NonNull final String confirmationId,
            @NonNull final String acrValues,
            @NonNull final BBOutOfBandTransactionSigningListener listener) {
        final BBIdentityAuthClient authClient = (BBIdentityAuthClient) Backbase.requireInstance().getAuthClient();

        if (!authClient.identityErrorResponseResolversRegistered()) {
            BBLogger.error(TAG, "Internal 401 and 403 ErrorResponseResolvers are not registered");
            listener.onDeclineTransactionError(confirmationId, IdentityErrorResponses.identityErrorResponse());
            return;
        }

        if (StringUtils.isEmpty(confirmationId)) {
            listener.onDeclineTransactionError(confirmationId, new Response(BBIdentityErrorCodes.CONFIRMATION_ID_MISSING, "Confirmation ID missing"));
            return;
        }
        if (StringUtils.isEmpty(acrValues)) {
            listener.onDeclineTransactionError(confirmationId, new Response(BBIdentityErrorCodes.ACR_VALUES_MISSING, "ACR values missing"));
            return;
        }

        // Decline skips the AuthClientRequest and uses PromptType.DECLINE. The flow is meant to
        // end in failure, since DeclineTransactionCallback counts a declined failure as success.
        final String scope = String.format("confirmation:%s", confirmationId);
        final AuthServiceData oAuthServiceData = new AuthServiceData(
                PromptType.DECLINE, scope, acrValues, OutOfBandAuthUtils.defaultAuthSetting(), null, null
        );
        final BBAppAuthOAuthService oAuthService = new BBAppAuthOAuthService(context, oAuthServiceData, null);
        oAuthService.start(new DeclineTransactionCallback(listener, confirmationId));
    }

    /**
     * The OOB transaction signing listener allows for out of band authorization and authentication.
     */
    @DoNotObfuscate
    public interface BBOutOfBandTransactionSigningListener {
        /**
         * Executed when transaction signing is successful.
         *
         * @param confirmationId - a unique identifier.
         */
        default void onApproveTransactionSuccess(@NonNull final String confirmationId) {
            // Throws unless overridden; ApproveTransactionCallback calls it after a successful
            // approval flow.
            throw new NotImplementedException("The function 'onApproveTransactionSuccess' is not implemented.");
        }

        /**
         * Executed when the transaction has been declined.
         *
         * @param confirmationId - a unique identifier.
         */
        default void onDeclineTransactionSuccess(@NonNull final String confirmationId) {
            // Throws unless overridden; DeclineTransactionCallback calls it when the decline flow
            // fails with a declined response.
            throw new NotImplementedException("The function 'onDeclineTransactionSuccess' is not implemented.");
        }

        /**
         * Executed when approve transaction action fails for any reason.
         *
         * @param confirmationId - a unique identifier.
         * @param response       - response containing the error details.
         */
        default void onApproveTransactionError(@Nullable String confirmationId, @NonNull Response response) {
            // Throws unless overridden; it is reached from failed checks, from an auth client
            // request error and from a failed approval flow.
            throw new NotImplementedException("The function 'onApproveTransactionError' is not implemented.");
        }

        /**
         * Executed when decline transaction action fails for any reason.
         *
         * @param confirmationId - a unique identifier.
         * @param response       - response containing the error details.
         */
        default void onDeclineTransactionError(@Nullable String confirmationId, @NonNull Response response) {
            // Throws unless overridden; it is reached from failed checks, from a failure that is
            // not a decline, and from any successful decline flow.
            throw new NotImplementedException("The function 'onDeclineTransactionError' is not implemented.");
        }
    }
}
