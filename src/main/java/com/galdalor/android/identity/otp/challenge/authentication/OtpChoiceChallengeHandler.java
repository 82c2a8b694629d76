/*
 * Handles the "otp-choice" identity challenge by parsing the response body, checking that the
 * first challenge is of this type and offers OTP choices, and storing those choices. It then
 * points the OTP authenticator at its own delegate and listener. A single choice is selected
 * automatically, while several choices are shown to the user through the authenticator. The public
 * static accessors, each taking a handler, let the helper objects built with this handler read the
 * choices, record the chosen one, build error responses and run identity steps.
 */
package com.galdalor.android.identity.otp.challenge.authentication;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorPresenter;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.common.challenge.dto.Challenges;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.OtpChoiceAuthenticatorListener;
import com.galdalor.android.identity.OtpChallengeHandler;
import com.galdalor.android.identity.OtpChoiceDelegate;
import com.galdalor.android.identity.OtpChoiceReplayDelegate;
import com.galdalor.android.identity.otp.BBOtpAuthenticatorDelegate;
import com.galdalor.android.identity.otp.BBOtpAuthenticatorListener;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.identity.OtpChoiceListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;

@DoNotObfuscate
public class OtpChoiceChallengeHandler extends OtpChallengeHandler {

    /**
     * getChallenge returns this value, and it must also be the type of the first challenge in the
     * response body.
     */
    public final static String CHALLENGE_TYPE_OTP_CHOICE = "otp-choice";
    private static final String HEADER_OTP_METHOD = "otp_method";

    /**
     * Stays null until handleChallenge accepts a response, then holds the first challenge's choice
     * list.
     */
    @Nullable
    private List<OtpChoice> otpChoices;
    @Nullable
    private OtpChoice chosenOtpChoice;

    /**
     * Each helper is built with this handler; handleChallenge attaches this pair to the OTP
     * authenticator.
     */
    private final BBOtpAuthenticatorDelegate otpAuthenticatorDelegateImpl = new OtpChoiceDelegate(this);
    private final BBOtpAuthenticatorListener otpAuthenticatorListenerImpl = new OtpChoiceAuthenticatorListener(this);

    /**
     * This pair is not used inside this class; other code reaches it only through the static
     * getters at the end.
     */
    private final RequestStepDelegate otpChoiceStepReplayWithOtpMethodDelegateImpl = new OtpChoiceReplayDelegate(this);
    private final RequestStepListener otpChoiceStepReplayWithOtpMethodListenerImpl = new OtpChoiceListener(this);

    /**
     * Class Constructor
     *
     * @param context Application context.
     * @param identity Identity Authenticators provider.
     */
    public OtpChoiceChallengeHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider identity) {
        super(context, identity);
    }

    @Override
    @NonNull
    public String getChallenge() {
        return CHALLENGE_TYPE_OTP_CHOICE;
    }

    @Override
    @NonNull
    public String describe() {
        return "Backbase Identity OTP choice challenge";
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

        // Checks run in order and the first failure stops processing with code 5000: unparsable
        // body, no challenges, or no choices in the first challenge. Only the first challenge is
        // examined, and any later ones are ignored.
        if (challenges == null) {
            getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5000, "Response body is not valid"));
        } else if (challenges.getChallenges() == null || challenges.getChallenges().isEmpty()) {
            getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5000, "Response body does not contain any challenge"));
        } else if (challenges.getChallenges().get(0).getOtpChoices() == null ||  challenges.getChallenges().get(0).getOtpChoices().isEmpty()) {
            getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5000, "Available OTP choices list is empty"));
        } else {
            String challenge = challenges.getChallenges().get(0).getChallengeType();
            if (!CHALLENGE_TYPE_OTP_CHOICE.equals(challenge)) {
                // For example, a first challenge of type "otp-verify" yields "Expected challenge
                // is otp-choice. Actual challenge is otp-verify".
                getListener().onIdentityChallengeFailed(getChallenge(), errorResponse(5000, String.format("Expected challenge is %s. Actual challenge is %s", CHALLENGE_TYPE_OTP_CHOICE, challenge)));
            } else {
                otpChoices = challenges.getChallenges().get(0).getOtpChoices();
                // Delegate and listener are attached before branching, so both the automatic path
                // and the UI path report back through this handler's helpers.
                getOtpAuthenticator().setDelegate(otpAuthenticatorDelegateImpl);
                getOtpAuthenticator().setListener(otpAuthenticatorListenerImpl);
                // With exactly one choice, the choice is set on the authenticator and passed
                // straight to the listener as if the user had picked it, so no list is shown. With
                // two or more choices, the authenticator is presented.
                if (otpChoices.size() == 1) {
                    // If there is only one otp choice we do not need to show UI for showing list of otp choices to the user
                    OtpChoice otpChoice = challenges.getChallenges().get(0).getOtpChoices().get(0);
                    getOtpAuthenticator().setOtpChoice(otpChoice);
                    otpAuthenticatorListenerImpl.onOtpChoiceSelected(otpChoice);
                } else {
                    BBAuthenticatorPresenter.show(context, getOtpAuthenticator());
                }
            }
        }
    }

    @Nullable
    public static List<OtpChoice> getOtpChoices(OtpChoiceChallengeHandler handler) {
        return handler.otpChoices;
    }

    /**
     * Passing null clears any earlier choice.
     */
    public static void setChosenOtpChoice(OtpChoiceChallengeHandler handler, @Nullable OtpChoice chosenOtpChoice) {
        handler.chosenOtpChoice = chosenOtpChoice;
    }

    @Nullable
    public static OtpChoice getChosenOtpChoice(OtpChoiceChallengeHandler handler) {
        return handler.chosenOtpChoice;
    }

    /**
     * Uses code 5003, unlike the 5000 that handleChallenge uses for a malformed response.
     */
    public static Response createOtpChoiceErrorResponse(OtpChoiceChallengeHandler handler, String message) {
        return handler.errorResponse(5003, message);
    }

    /**
     * Lets code outside this class run a step through this handler's executeStep.
     */
    public static void executeIdentityStep(OtpChoiceChallengeHandler handler, IdentityStep step) {
        handler.executeStep(step);
    }

    public static RequestStepDelegate getOtpChoiceStepReplayWithOtpMethodDelegateImpl(OtpChoiceChallengeHandler handler) {
        return handler.otpChoiceStepReplayWithOtpMethodDelegateImpl;
    }

    public static RequestStepListener getOtpChoiceStepReplayWithOtpMethodListenerImpl(OtpChoiceChallengeHandler handler) {
        return handler.otpChoiceStepReplayWithOtpMethodListenerImpl;
    }
}
