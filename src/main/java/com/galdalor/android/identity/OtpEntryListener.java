/*
 * Handles the OTP authenticator's events during an otp-entry challenge by driving the challenge
 * handler. Submitting and resending share post, which builds the JSON body and runs it as an
 * action step against the stored URL. On either outcome it first stores the response on the
 * handler, then tells the authenticator, if one can be reached, whether the OTP was right.
 * Finishing and cancelling go straight to the handler. Channel and choice selection throw, since
 * entry has no such step.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.otp.BBOtpAuthenticator;
import com.galdalor.android.identity.otp.BBOtpAuthenticatorChannelHandlingListener;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonObject;

/**
 * OTP authenticator listener of the otp-entry challenge. An entered OTP is posted to the
 * challenge's action URL as {"challengeType":"otp-entry","responseType":"submit-otp","otp":...}
 * (a resend as responseType "resend-otp"); the answer becomes the challenge response and tells the
 * authenticator whether the OTP was accepted.
 */
public final class OtpEntryListener implements BBOtpAuthenticatorChannelHandlingListener {
    @NonNull
    final OtpEntryChallengeHandler handler;
    @NonNull
    final String actionUrl;

    public OtpEntryListener(@NonNull OtpEntryChallengeHandler handler, @NonNull String actionUrl) {
        this.handler = handler;
        this.actionUrl = actionUrl;
    }

    @Override
    public final void onAuthenticatorFinish() {
        handler.finishChallenge();
    }

    @Override
    public final void onOtpCancelledByUser() {
        // Cancelling sends no request: it only stores a response with code 3001 and an empty body
        // as the challenge response.
        handler.setChallengeResponse(new Response(3001, ""));
    }

    @Override
    public final void onOtpValueEntered(@NonNull String otpValue) {
        post("submit-otp", otpValue);
    }

    @Override
    public final void onOtpResendRequested() {
        // A resend passes null, so its body has no "otp" field, for example
        // {"challengeType":...,"responseType":"resend-otp"}.
        post("resend-otp", null);
    }

    @Override
    public final void onOtpChannelSelected(@NonNull OtpChannel channel) {
        throw new IllegalStateException("No otp channel can be selected during otp entry");
    }

    @Override
    public final void onOtpChoiceSelected(@NonNull OtpChoice choice) {
        throw new IllegalStateException("Otp methods cannot be selected during otp entry");
    }

    private void post(@NonNull String responseType, String otpValue) {
        JsonObject body = new JsonObject();
        body.addProperty("challengeType", OtpEntryChallengeHandler.CHALLENGE_TYPE_OTP_ENTRY);
        body.addProperty("responseType", responseType);
        if (otpValue != null) {
            body.addProperty("otp", otpValue);
        }
        // The body is serialised once here, and the anonymous delegate answers this same string
        // each time it is asked.
        final String message = new JsonMapper().toJson(body);
        handler.executeStep(new ActionStep(new ActionStepDelegate() {
            @NonNull
            @Override
            public String getActionUrl() {
                return actionUrl;
            }

            @NonNull
            @Override
            public String getMessage() {
                return message;
            }
        }, new ActionStepListener() {
            @Override
            public void onSuccess(@NonNull Response response) {
                // The response is stored before the authenticator is told, so the handler already
                // holds it when the authenticator reacts.
                handler.setChallengeResponse(response);
                BBOtpAuthenticator authenticator = otpAuthenticator();
                if (authenticator != null) {
                    authenticator.onCorrectOtpEntered();
                }
            }

            @Override
            public void onError(@NonNull Response cause) {
                handler.setChallengeResponse(cause);
                BBOtpAuthenticator authenticator = otpAuthenticator();
                if (authenticator != null) {
                    authenticator.onWrongOtpEntered(cause);
                }
            }
        }));
    }

    private BBOtpAuthenticator otpAuthenticator() {
        // Null when the handler has no authenticator provider, and the provider may itself answer
        // null. In either case the outcome is only stored on the handler and no authenticator
        // callback runs.
        return handler.authenticatorProvider != null ? handler.authenticatorProvider.getOtpAuthenticator() : null;
    }
}
