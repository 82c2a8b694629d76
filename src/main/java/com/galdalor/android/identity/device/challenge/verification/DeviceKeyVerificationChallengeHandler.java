/*
 * Handles the device-signature challenge. It parses the challenge body, checks that the first
 * challenge is a device-signature with a usable nonce, picks a device id and starts the registered
 * device authenticator so it can sign the nonce. The nonce, device id, action URL, resulting
 * signature and its algorithm are kept in this handler. Separate delegate, callback and
 * request-step objects receive this handler when they are created and reach that state through the
 * static accessors. Those objects can then replay the original request, resolve through the action
 * URL with a FIDO UAF request step, or pass a response back to finish the authenticator.
 */
package com.galdalor.android.identity.device.challenge.verification;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.ChallengeReplayHandler;
import com.galdalor.android.identity.DeviceKeyChallengeCallback;
import com.galdalor.android.identity.DeviceKeyVerificationDelegate;
import com.galdalor.android.identity.DeviceKeyVerificationReplayDelegate;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.ResolveViaActionUrlCallback;
import com.galdalor.android.identity.ResolveViaActionUrlDelegate;
import com.galdalor.android.identity.common.challenge.dto.Challenge;
import com.galdalor.android.identity.common.challenge.dto.Challenges;
import com.galdalor.android.identity.common.steps.FidoUafRequestStep;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.device.BBDeviceAuthenticatorDelegate;
import com.galdalor.android.identity.device.BBDeviceAuthenticatorListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

/**
 * Handler for {@code device-signature} challenge.
 */
@DoNotObfuscate
public class DeviceKeyVerificationChallengeHandler extends ChallengeReplayHandler {

    /**
     * Identifier for device-signature challenge.
     */
    public static final String CHALLENGE_TYPE_DEVICE_SIGNATURE = "device-signature";

    // field name used in the challenge response
    private static final String NONCE = "nonce";
    private static final String PARAM_DEVICE_ID = "device_id";
    private static final String PARAM_DEVICE_SIGNATURE = "device_signature";
    private static final String PARAM_DEVICE_SIGNATURE_ALGORITHM = "device_signature_algorithm";

    // field names used in the device signature request body
    private static final String REQUEST_DEVICE_SIGNATURE = "deviceSignature";
    private static final String REQUEST_DEVICE_SIGNATURE_ALGORITHM = "deviceSignatureAlgorithm";

    private static final String CONTENT_TYPE_HEADER_NAME = "Content-Type";
    private static final String CONTENT_TYPE_JSON = "application/json";

    /**
     * handleChallenge overwrites challengeNonce on every call but assigns deviceId only after the
     * nonce and authenticator checks pass, so a failed round can leave the previous device id in
     * place. The two signature fields change only through the static setters.
     */
    private String nonceSignature;
    private String nonceSignatureAlgorithm;
    private String challengeNonce;
    private String deviceId;

    /**
     * Field initializers run in source order after the superclass constructor returns. These three
     * are therefore set before the two action-URL objects declared further down, and all of them
     * are null while the superclass constructor runs.
     */
    private BBDeviceAuthenticatorDelegate deviceAuthenticatorDelegate = new DeviceKeyVerificationDelegate(this);
    private BBDeviceAuthenticatorListener deviceAuthenticatorListener = new DeviceKeyChallengeCallback(this);
    private RequestStepDelegate replayRequestDelegate = new DeviceKeyVerificationReplayDelegate(this);

    /**
     * Creates a new instance of DeviceKeyVerificationChallengeHandler.
     *
     * @param context               Any context.
     * @param authenticatorProvider Object which provides access to the registered authenticator implementations.
     */
    public DeviceKeyVerificationChallengeHandler(@NonNull Context context,
            @NonNull BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
    }

    // accessors used by the authenticator delegate, listener and request steps
    public static String getActionUrl(DeviceKeyVerificationChallengeHandler handler) {
        return handler.actionUrl;
    }

    public static String getChallengeNonce(DeviceKeyVerificationChallengeHandler handler) {
        return handler.challengeNonce;
    }

    public static String getDeviceId(DeviceKeyVerificationChallengeHandler handler) {
        return handler.deviceId;
    }

    public static String getNonceSignature(DeviceKeyVerificationChallengeHandler handler) {
        return handler.nonceSignature;
    }

    public static String getNonceSignatureAlgorithm(DeviceKeyVerificationChallengeHandler handler) {
        return handler.nonceSignatureAlgorithm;
    }

    public static RequestStepDelegate getReplayRequestDelegate(DeviceKeyVerificationChallengeHandler handler) {
        return handler.replayRequestDelegate;
    }

    public static void setNonceSignature(DeviceKeyVerificationChallengeHandler handler, String nonceSignature) {
        handler.nonceSignature = nonceSignature;
    }

    public static void setNonceSignatureAlgorithm(DeviceKeyVerificationChallengeHandler handler,
            String nonceSignatureAlgorithm) {
        handler.nonceSignatureAlgorithm = nonceSignatureAlgorithm;
    }

    public static void startResolveViaActionUrl(DeviceKeyVerificationChallengeHandler handler) {
        handler.resolveViaActionUrl();
    }

    public static RequestStepListener getReplayRequestListener(DeviceKeyVerificationChallengeHandler handler) {
        return handler.replayRequestListener;
    }

    public static void startReplayRequest(DeviceKeyVerificationChallengeHandler handler,
            RequestStepDelegate delegate, RequestStepListener listener) {
        handler.replayRequest(delegate, listener);
    }

    /**
     * Both finish methods call the same base method and behave identically; the two names only
     * tell the callers apart.
     */
    public static void finishWithChallengeResponse(DeviceKeyVerificationChallengeHandler handler, Response response) {
        handler.setChallengeResponseAndFinishAuthenticator(response);
    }

    public static void finishWithActionUrlResponse(DeviceKeyVerificationChallengeHandler handler, Response response) {
        handler.setChallengeResponseAndFinishAuthenticator(response);
    }

    //region challenge handler interface

    @NonNull
    @Override
    public String getChallenge() {
        return CHALLENGE_TYPE_DEVICE_SIGNATURE;
    }

    @NonNull
    @Override
    public String describe() {
        return "Verify Backbase Identity device key";
    }

    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        super.handleChallenge(request, response);

        // Only a missing body, a null list or an empty list fails here. Every later check reads
        // just the first entry, so any further challenges in the list are ignored.
        Challenges challenges = new JsonMapper().fromJson(response.getStringResponse(), Challenges.class);
        if (challenges == null || challenges.getChallenges() == null || challenges.getChallenges().isEmpty()) {
            getListener().onIdentityChallengeFailed(getChallenge(),
                    errorResponse(2001,
                            "Response body does not contain any challenge"));
            return;
        }
        String challengeType = challenges.getChallenges().get(0).getChallengeType();
        // The comparison is case-sensitive and null-safe. A null type fails with a message ending
        // in "Actual challenge is null", and a first entry of type "device-key" ends with "Actual
        // challenge is device-key".
        if (!CHALLENGE_TYPE_DEVICE_SIGNATURE.equals(challengeType)) {
            getListener().onIdentityChallengeFailed(getChallenge(),
                    errorResponse(2001,
                            String.format("Expected challenge is %s. Actual challenge is %s",
                                    CHALLENGE_TYPE_DEVICE_SIGNATURE, challengeType)));
            return;
        }
        // The nonce is stored before it is validated, so an empty or null nonce still replaces the
        // previous value.
        challengeNonce = challenges.getChallenges().get(0).getNonce();
        if (challengeNonce != null && !challengeNonce.isEmpty()) {
            // The action URL is saved before the authenticator check. It is null when the
            // challenge carries none, which is why the field is marked Nullable.
            actionUrl = challenges.getChallenges().get(0).getActionUrl();
            deviceAuthenticator = authenticatorProvider.getDeviceAuthenticator();
            // Unlike registration, which uses 2000 for a missing authenticator, this method
            // reports 2001 for every failure.
            if (deviceAuthenticator == null) {
                getListener().onIdentityChallengeFailed(getChallenge(),
                        errorResponse(2001, "No device authenticator is registered"));
                return;
            }
            deviceId = challenges.getChallenges().get(0).getDeviceId();
            // Only null falls back to the authenticator's own id, which BBDeviceAuthenticator
            // returns from memory or loads from encrypted storage. An empty string from the
            // challenge is kept as is.
            if (deviceId == null) {
                deviceId = deviceAuthenticator.getDeviceId();
            }
            startAuthenticator(deviceAuthenticatorDelegate, deviceAuthenticatorListener);
        } else {
            getListener().onIdentityChallengeFailed(getChallenge(),
                    errorResponse(2001, "nonce is not valid"));
        }
    }

    @Nullable
    private String actionUrl;
    /**
     * These objects are created once with this handler. Each resolve wraps this same pair in a new
     * request step.
     */
    private final RequestStepDelegate resolveViaActionUrlDelegate = new ResolveViaActionUrlDelegate(this);
    private final RequestStepListener resolveViaActionUrlListener = new ResolveViaActionUrlCallback(this);

    /**
     * Outside code reaches this only through startResolveViaActionUrl. The method does not read
     * actionUrl itself; the request that the step sends comes from resolveViaActionUrlDelegate.
     */
    private void resolveViaActionUrl() {
        final FidoUafRequestStep resolveViaActionUrl =
                new FidoUafRequestStep(resolveViaActionUrlDelegate, resolveViaActionUrlListener);
        executeStep(resolveViaActionUrl);
    }
    //endregion
}
