/*
 * Handles the "otp-verify" identity challenge. It checks that the first challenge in the response
 * is of this type, has OTP type "oob" and names a non-empty OTP method, and stores that method as
 * the OTP address id. It then attaches its delegate and listener to the OTP authenticator and
 * always shows it for OTP entry. The value the user enters is kept for helper objects that receive
 * this handler. A retrigger runs a FIDO UAF request step whose request comes from the
 * request-provider delegate and whose result goes to the same listener as the OTP-value replay.
 */
package com.galdalor.android.identity.otp.challenge.authentication;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorPresenter;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.OtpVerifyAuthenticatorListener;
import com.galdalor.android.identity.OtpVerifyReplayDelegate;
import com.galdalor.android.identity.common.challenge.dto.Challenges;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.identity.common.steps.FidoUafRequestStep;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.OtpVerifyReplayListener;
import com.galdalor.android.identity.OtpVerifyRequestProvider;
import com.galdalor.android.identity.otp.BBOtpAuthenticatorDelegate;
import com.galdalor.android.identity.otp.BBOtpAuthenticatorListener;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.OtpChallengeHandler;
import com.galdalor.android.identity.OtpVerifyDelegate;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public class OtpVerifyChallengeHandler extends OtpChallengeHandler {

    /**
     * getChallenge returns this value, and it must also be the type of the first challenge in the
     * response.
     */
    public final static String CHALLENGE_TYPE_OTP_VERIFY = "otp-verify";

    private static final String HEADER_OTP_VALUE = "otp";
    /**
     * The only OTP type accepted; any other value fails the challenge.
     */
    private static final String OTP_TYPE_OOB = "oob";

    /**
     * Set from the first challenge's OTP method before its emptiness check, so a response rejected
     * for an empty method still leaves null or "" here.
     */
    @Nullable private String otpAddressId;
    /**
     * Written only through setEnteredOtpValue and read back through getEnteredOtpValue.
     */
    @Nullable private String enteredOtpValue;

    private final BBOtpAuthenticatorDelegate otpAuthenticatorDelegateImpl = new OtpVerifyDelegate(this);
    private final BBOtpAuthenticatorListener otpAuthenticatorListenerImpl = new OtpVerifyAuthenticatorListener(this);

    private final RequestStepDelegate otpVerifyStepReplayWithOtpValueDelegateImpl = new OtpVerifyReplayDelegate(this);
    private final RequestStepListener otpVerifyStepReplayWithOtpValueListenerImpl = new OtpVerifyReplayListener(this);

    /**
     * Used only by executeRetriggerStep to supply the repeated OTP request.
     */
    private final RequestStepDelegate otpVerifyRetriggerRequestDelegateImpl = new OtpVerifyRequestProvider(this);

    /**
     * Class Constructor
     *
     * @param context Application context.
     * @param identity Identity Authenticators provider.
     */
    public OtpVerifyChallengeHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider identity) {
        super(context, identity);
    }

    @Override
    @NonNull
    public String getChallenge() {
        return CHALLENGE_TYPE_OTP_VERIFY;
    }

    @Override
    @NonNull
    public String describe() {
        return "Backbase Identity OTP verify challenge";
    }

    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        super.handleChallenge(request, response);

        // With no OTP authenticator the method returns silently and reports no failure to the
        // listener.
        if (getOtpAuthenticator() == null) {
            return;
        }

        String stringResponse = response.getStringResponse();
        // Deserialize response body
        JsonMapper jsonMapper = new JsonMapper();
        Challenges challenges = jsonMapper.fromJson(stringResponse, Challenges.class);

        // Every failure in this method uses code 5001, and the first failing check ends
        // processing; only the first challenge is examined.
        if (challenges == null) {
            getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5001, "Response body is not valid"));
        } else if (challenges.getChallenges() == null || challenges.getChallenges().isEmpty()) {
            getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5001, "Response body does not contain any challenge"));
        } else {
            String challenge = challenges.getChallenges().get(0).getChallengeType();
            if (!CHALLENGE_TYPE_OTP_VERIFY.equals(challenge)) {
                getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5001, String.format("Expected challenge is %s. Actual challenge is %s", CHALLENGE_TYPE_OTP_VERIFY, challenge)));
            } else {
                String otpType = challenges.getChallenges().get(0).getOtpType();
                // For example, a challenge with no OTP type gives otpType null, and String.format
                // renders it as "Expected otp type is oob. Actual otp type is null".
                if (!OTP_TYPE_OOB.equals(otpType)) {
                    getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5001, String.format("Expected otp type is %s. Actual otp type is %s", OTP_TYPE_OOB, otpType)));
                } else {
                    otpAddressId = challenges.getChallenges().get(0).getOtpMethod();
                    if (otpAddressId == null || otpAddressId.isEmpty()) {
                        getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5001, "OTP method is empty"));
                    } else {
                        // There is no single-option shortcut here: once all checks pass, the
                        // authenticator is always presented.
                        getOtpAuthenticator().setDelegate(otpAuthenticatorDelegateImpl);
                        getOtpAuthenticator().setListener(otpAuthenticatorListenerImpl);
                        BBAuthenticatorPresenter.show(context, getOtpAuthenticator());
                    }
                }
            }
        }
    }

    @Nullable
    public static String getOtpAddressId(OtpVerifyChallengeHandler handler) {
        return handler.otpAddressId;
    }

    public static void setEnteredOtpValue(OtpVerifyChallengeHandler handler, String enteredOtpValue) {
        handler.enteredOtpValue = enteredOtpValue;
    }

    @Nullable
    public static String getEnteredOtpValue(OtpVerifyChallengeHandler handler) {
        return handler.enteredOtpValue;
    }

    /**
     * Public entry point for a repeated OTP request, which runs executeRetriggerStep on the given
     * handler.
     */
    public static void retriggerOtpRequest(OtpVerifyChallengeHandler handler) {
        handler.executeRetriggerStep();
    }

    public static void executeIdentityStep(OtpVerifyChallengeHandler handler, IdentityStep step) {
        handler.executeStep(step);
    }

    /**
     * The retrigger request comes from the request-provider delegate but is paired with the
     * OTP-value replay listener, so its result is handled the same way as a submitted OTP.
     */
    private void executeRetriggerStep() {
        // Retrigger OTP request
        executeStep(new FidoUafRequestStep(otpVerifyRetriggerRequestDelegateImpl, otpVerifyStepReplayWithOtpValueListenerImpl));
    }

    /**
     * These getters are the only way outside code reaches the OTP-value replay delegate and
     * listener.
     */
    public static RequestStepDelegate getOtpVerifyStepReplayWithOtpValueDelegateImpl(OtpVerifyChallengeHandler handler) {
        return handler.otpVerifyStepReplayWithOtpValueDelegateImpl;
    }

    public static RequestStepListener getOtpVerifyStepReplayWithOtpValueListenerImpl(OtpVerifyChallengeHandler handler) {
        return handler.otpVerifyStepReplayWithOtpValueListenerImpl;
    }

}
