/*
 * Adapts OTP authenticator callbacks to an OTP choice challenge handler while the user is picking
 * an OTP method. Finishing ends the challenge, and cancelling sets a cancellation response. A
 * chosen method is stored on the handler before a request step runs with the handler's replay
 * delegate and listener. Resend and value entry are invalid at this stage and throw
 * IllegalStateException.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.otp.BBOtpAuthenticatorListener;
import com.galdalor.android.identity.otp.challenge.authentication.OtpChoiceChallengeHandler;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;

public final class OtpChoiceAuthenticatorListener implements BBOtpAuthenticatorListener {
    final OtpChoiceChallengeHandler handler;

    public OtpChoiceAuthenticatorListener(OtpChoiceChallengeHandler otpChoiceChallengeHandler) {
        this.handler = otpChoiceChallengeHandler;
    }

    @Override
    public final void onAuthenticatorFinish() {
        this.handler.finishChallenge();
    }

    @Override
    public final void onOtpCancelledByUser() {
        // User cancellation is reported as a response with code 3001 and an empty body.
        Response response = new Response(3001, "");
        this.handler.setChallengeResponse(response);
    }

    @Override
    public final void onOtpChoiceSelected(@NonNull OtpChoice otpChoice) {
        // The choice is stored first, so the handler already holds the selected method when the
        // step executes.
        OtpChoiceChallengeHandler.setChosenOtpChoice(this.handler, otpChoice);
        com.galdalor.android.identity.common.steps.FidoUafRequestStep step = new com.galdalor.android.identity.common.steps.FidoUafRequestStep(OtpChoiceChallengeHandler.getOtpChoiceStepReplayWithOtpMethodDelegateImpl(this.handler), OtpChoiceChallengeHandler.getOtpChoiceStepReplayWithOtpMethodListenerImpl(this.handler));
        OtpChoiceChallengeHandler.executeIdentityStep(this.handler, step);
    }

    @Override
    public final void onOtpResendRequested() {
        throw new IllegalStateException("Otp resend cannot be requested during otp method choice");
    }

    @Override
    public final void onOtpValueEntered(@NonNull String string) {
        throw new IllegalStateException("No otp value can be entered during otp method choice");
    }
}
