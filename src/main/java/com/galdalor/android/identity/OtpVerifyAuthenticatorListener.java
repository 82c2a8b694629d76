/*
 * Forwards OTP authenticator UI events to one OtpVerifyChallengeHandler during the verify phase.
 * Finishing ends the challenge, and cancelling answers it with a 3001 response. A resend request
 * re-triggers the OTP request. An entered value is stored on the handler, then a
 * FidoUafRequestStep built from the handler's replay delegate and listener is executed. Choosing
 * an OTP method is rejected here with an exception.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.FidoUafRequestStep;
import com.galdalor.android.identity.otp.BBOtpAuthenticatorListener;
import com.galdalor.android.identity.otp.challenge.authentication.OtpVerifyChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;

public final class OtpVerifyAuthenticatorListener implements BBOtpAuthenticatorListener {
    final OtpVerifyChallengeHandler handler;

    public OtpVerifyAuthenticatorListener(OtpVerifyChallengeHandler otpVerifyChallengeHandler) {
        this.handler = otpVerifyChallengeHandler;
    }

    @Override
    public final void onAuthenticatorFinish() {
        this.handler.finishChallenge();
    }

    @Override
    public final void onOtpCancelledByUser() {
        this.handler.setChallengeResponse(new Response(3001, "Authenticator cancelled by user"));
    }

    @Override
    public final void onOtpChoiceSelected(@NonNull OtpChoice otpChoice) {
        // Every call throws IllegalStateException, so the UI must not offer a method choice while
        // this listener is active.
        throw new IllegalStateException("Otp methods cannot be selected during otp verify phase");
    }

    @Override
    public final void onOtpResendRequested() {
        OtpVerifyChallengeHandler.retriggerOtpRequest(this.handler);
    }

    @Override
    public final void onOtpValueEntered(@NonNull String otpValue) {
        OtpVerifyChallengeHandler otpVerifyChallengeHandler = this.handler;
        // The value is set before the step is built and run, so the handler already holds it when
        // the replay delegate and listener act.
        OtpVerifyChallengeHandler.setEnteredOtpValue(otpVerifyChallengeHandler, otpValue);
        FidoUafRequestStep fidoUafRequestStep = new FidoUafRequestStep(OtpVerifyChallengeHandler.getOtpVerifyStepReplayWithOtpValueDelegateImpl(otpVerifyChallengeHandler), OtpVerifyChallengeHandler.getOtpVerifyStepReplayWithOtpValueListenerImpl(otpVerifyChallengeHandler));
        OtpVerifyChallengeHandler.executeIdentityStep(this.handler, fidoUafRequestStep);
    }
}
