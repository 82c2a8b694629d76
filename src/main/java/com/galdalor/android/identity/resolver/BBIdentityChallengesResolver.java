/*
 * Intercepts error responses that carry identity challenges and routes them to per-type challenge
 * handlers through a ChallengeHandlerDispatcher created in the constructor. canHandleResponse
 * spots "challenge_types" in the body or the auth headers. handleResponse stores the caller's
 * ErrorResponseListener and hands the request and response to the dispatcher, which later calls
 * back onIdentityChallengeCompleted or onIdentityChallengeFailed on this object. Each callback
 * first runs the post-challenge actions and then pops the newest stored listener to report success
 * or failure. buildChain puts one instance into a BBChainErrorResponseResolver ahead of any
 * resolvers the caller supplies.
 */
package com.galdalor.android.identity.resolver;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.clients.auth.AuthHeadersUtils;
import com.galdalor.android.core.networking.error.BBChainErrorResponseResolver;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.ChallengeHandlerDispatcher;
import com.galdalor.android.identity.device.challenge.registration.DeviceKeyRegistrationChallengeHandler;
import com.galdalor.android.identity.device.challenge.verification.DeviceKeyVerificationChallengeHandler;
import com.galdalor.android.identity.deviceuser.challenge.BBDeviceUserChallengeHandler;
import com.galdalor.android.identity.fido.challenge.authentication.FidoUafAuthenticationChallengeHandler;
import com.galdalor.android.identity.fido.challenge.initialization.BBFidoInitializationChallengeHandler;
import com.galdalor.android.identity.fido.challenge.key_rotation.FidoTokenChallengeHandler;
import com.galdalor.android.identity.fido.challenge.key_rotation.KeyAdoptionChallengeHandler;
import com.galdalor.android.identity.fido.challenge.key_rotation.KeyRotationChallengeHandler;
import com.galdalor.android.identity.fido.challenge.registration.FidoUafRegistrationChallengeHandler;
import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeCaptureChallengeHandler;
import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeInitChallengeHandler;
import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeReEntryAckChallengeHandler;
import com.galdalor.android.identity.inputrequired.challenge.BBInputRequiredChallengeHandler;
import com.galdalor.android.identity.oobconfirmations.oobauth.challenge.BBOutOfBandAuthSecretChallengeHandler;
import com.galdalor.android.identity.oobconfirmations.oobauth.challenge.BBOutOfBandAuthSessionChallengeHandler;
import com.galdalor.android.identity.otp.challenge.OtpChannelSelectionChallengeHandler;
import com.galdalor.android.identity.otp.challenge.OtpEntryChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.OtpChoiceChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.OtpVerifyChallengeHandler;
import com.galdalor.android.identity.reauth.challenge.BBReAuthChallengeHandler;
import com.galdalor.android.identity.requiredactions.challenge.BBTermsAndConditionsChallengeHandler;
import com.galdalor.android.identity.requiredactions.challenge.BBUpdatePasswordChallengeHandler;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This implementation of {@link ErrorResponseResolver} responds to any response whose body or auth headers contain "challenge_types".
 * Handled responses are passed to the {@link ChallengeHandlerDispatcher}, which runs the handlers registered for the challenge types.
 *
 * <p>
 * <p>
 * See {@link ErrorResponseResolver} for details on implementing custom error response resolvers.
 */
@DoNotObfuscate
public class BBIdentityChallengesResolver implements ErrorResponseResolver, ChallengeHandlerDispatcher.ChallengeListener {

    /**
     * Assigned once in registerChallengeHandlers during construction, so it is non-null by the
     * time handleResponse can run; it is package-visible so tests can replace it.
     */
    @VisibleForTesting
    ChallengeHandlerDispatcher challengeHandlersProcessor;
    /**
     * Pending listeners are kept as a stack: handleResponse pushes one per handled response and
     * each dispatcher callback pops the most recently pushed one, so a callback must only come
     * after a matching handleResponse.
     */
    private final List<ErrorResponseListener> errorResponseListeners = new ArrayList<>();
    private final Context context;

    /**
     * Runs before the listener on every callback, so the device id is persisted or cleared after a
     * "device-key" challenge before the caller hears the result.
     */
    @NonNull
    private final BBIdentityPostChallengesActions challengesActions;

    public BBIdentityChallengesResolver(@NonNull Context context,
                                        @NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider,
                                        @NonNull BBIdentityPostChallengesActions challengesActions) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held for the resolver's lifetime.
        this.context = context.getApplicationContext();
        this.challengesActions = challengesActions;

        // Runs in the constructor so the dispatcher exists and every challenge type is registered
        // before the resolver can be used.
        registerChallengeHandlers(authenticatorsProvider);
    }

    /**
     * Builds a resolver chain whose first element is a new identity resolver; passing resolvers r1
     * and r2 yields the array [identity, r1, r2], and passing none yields a chain of one.
     */
    @NonNull
    public static BBChainErrorResponseResolver buildChain(@NonNull Context context,
                                                          @NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider,
                                                          @NonNull ErrorResponseResolver... errorResponseResolvers) {
        // The post-challenge actions share the same authenticators provider as the dispatcher and
        // use it to reach the device authenticator.
        BBIdentityPostChallengesActions postChallengesAction = new BBIdentityPostChallengesActions(authenticatorsProvider);
        BBIdentityChallengesResolver errorResolversSingleton = new BBIdentityChallengesResolver(context.getApplicationContext(),
                authenticatorsProvider, postChallengesAction);
        List<ErrorResponseResolver> errorResponseResolverList = new ArrayList<>();
        errorResponseResolverList.add(errorResolversSingleton);
        errorResponseResolverList.addAll(Arrays.asList(errorResponseResolvers));
        // The array is pre-sized to the list size, so toArray fills that array and returns it
        // rather than allocating another.
        ErrorResponseResolver[] errorResponseResolversChain = errorResponseResolverList.toArray(new ErrorResponseResolver[errorResponseResolverList.size()]);
        return new BBChainErrorResponseResolver(errorResponseResolversChain);
    }

    /**
     * Register all ChallengeHandlers by a specific type.
     *
     * @param authenticatorsProvider The instance of {@link BBIdentityAuthenticatorsProvider}.
     */
    private void registerChallengeHandlers(@NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider) {
        // Passing this as the ChallengeListener routes each handler's completion or failure back
        // to the two callbacks below.
        challengeHandlersProcessor = new ChallengeHandlerDispatcher(context, authenticatorsProvider, this);
        // Each call maps a challenge type string, as it appears in challenge_types, to the handler
        // class the dispatcher will use for it; the class is given rather than an instance.
        challengeHandlersProcessor.registerHandler("uaf-reg", FidoUafRegistrationChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("uaf-auth", FidoUafAuthenticationChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("key-rotation", KeyRotationChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("key-adoption", KeyAdoptionChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("fido-action-token", FidoTokenChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("otp-choice", OtpChoiceChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("otp-verify", OtpVerifyChallengeHandler.class);
        // "device-key" is also the type that BBIdentityPostChallengesActions checks before
        // persisting or clearing the device id.
        challengeHandlersProcessor.registerHandler("device-key", DeviceKeyRegistrationChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("device-signature", DeviceKeyVerificationChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("terms-and-conditions", BBTermsAndConditionsChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("update-password", BBUpdatePasswordChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("input-required", BBInputRequiredChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("reauth", BBReAuthChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("oob-authn-secret", BBOutOfBandAuthSecretChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("oob-authn-session", BBOutOfBandAuthSessionChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("device-user", BBDeviceUserChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("fido-initialization", BBFidoInitializationChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("forgotten-passcode-init", BBForgotPasscodeInitChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("forgotten-passcode-capture", BBForgotPasscodeCaptureChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("forgotten-passcode-re-entry-ack", BBForgotPasscodeReEntryAckChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("channel-selection", OtpChannelSelectionChallengeHandler.class);
        challengeHandlersProcessor.registerHandler("otp-entry", OtpEntryChallengeHandler.class);
    }

    /**
     * Call out when there is a identity challenge completed.
     *
     * @param challengeType The challenge type.
     * @param response      The completed {@link Response} object.
     * @param canContinue   A boolean value to indicate whether request with this challenge in headers can be continued.
     */
    @Override
    public void onIdentityChallengeCompleted(@NonNull String challengeType, @NonNull Response response, boolean canContinue) {
        // canContinue is forwarded only to the post actions; the listener receives just the
        // response.
        challengesActions.onIdentityChallengeCompleted(challengeType, response, canContinue);
        // Pops the listener pushed by the latest pending handleResponse, which removes it so it is
        // notified once.
        ErrorResponseListener errorResponseListener = errorResponseListeners.remove(errorResponseListeners.size() - 1);
        if (errorResponseListener != null) {
            errorResponseListener.requestDidSucceed(response);
        }
    }

    /**
     * Call out when there is a identity challenge failed.
     *
     * @param challengeType The challenge type.
     * @param response      The errored {@link Response} object.
     */
    @Override
    public void onIdentityChallengeFailed(@NonNull String challengeType, @NonNull Response response) {
        challengesActions.onIdentityChallengeFailed(challengeType, response);
        // This is the same stack pop as on completion, so success and failure each consume one
        // pending listener.
        ErrorResponseListener errorResponseListener = errorResponseListeners.remove(errorResponseListeners.size() - 1);
        if (errorResponseListener != null) {
            errorResponseListener.requestDidFailWithResponse(response);
        }
    }

    @Override
    public boolean canHandleResponse(@NonNull Response response, @NonNull Request originalRequest) {
        // A plain substring test: any body text that contains "challenge_types", whether as a JSON
        // key or elsewhere, makes the response handled.
        String body = response.getStringResponse();
        // A null body is skipped and the decision falls to the auth header lookup, so a response
        // with no body but with a challenge_types auth header is still handled.
        return (body != null && body.contains("challenge_types")) || AuthHeadersUtils.getAuthHeader("challenge_types", response) != null;
    }

    @Override
    public void handleResponse(@NonNull final Response response, @NonNull final Request originalRequest, @NonNull ErrorResponseListener errorResponseListener) {
        // The listener is pushed before dispatching, so it is already on the stack if the
        // dispatcher reports the outcome synchronously.
        errorResponseListeners.add(errorResponseListener);
        challengeHandlersProcessor.handleChallenges(originalRequest, response);
    }
}
