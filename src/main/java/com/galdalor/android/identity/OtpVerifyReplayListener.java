package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.otp.BBOtpAuthenticator;
import com.galdalor.android.identity.otp.challenge.authentication.OtpVerifyChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Result of replaying the request with the OTP value (or of a resend): the response is stored as
 * the challenge response, then the authenticator is told whether the OTP was accepted.
 */
public final class OtpVerifyReplayListener implements RequestStepListener {
    final OtpVerifyChallengeHandler handler;

    public OtpVerifyReplayListener(OtpVerifyChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(@NonNull Response response) {
        handler.setChallengeResponse(response);
        BBOtpAuthenticator authenticator = handler.getOtpAuthenticator();
        if (authenticator != null) {
            authenticator.onCorrectOtpEntered();
        }
    }

    @Override
    public final void onError(@NonNull Response response) {
        handler.setChallengeResponse(response);
        BBOtpAuthenticator authenticator = handler.getOtpAuthenticator();
        if (authenticator != null) {
            authenticator.onWrongOtpEntered(response);
        }
    }
}
