/*
 * Routes the two outcomes of an OTP channel selection request to the challenge handler. On a
 * response error, it stores the response as the challenge response and then finishes the
 * challenge. On a request error, it logs the failure and wraps it in a new Response with code 4014
 * that keeps the original as its cause. That wrapper is stored as the challenge response and
 * passed to the OTP authenticator when the handler's provider supplies one; this path does not
 * finish the challenge.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.otp.BBOtpAuthenticator;
import com.galdalor.android.identity.otp.challenge.OtpChannelSelectionChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtpChannelSelectionCallback implements IdentityStepErrorListener {
    final OtpChannelSelectionChallengeHandler challengeHandler;

    public OtpChannelSelectionCallback(OtpChannelSelectionChallengeHandler otpChannelSelectionChallengeHandler) {
        this.challengeHandler = otpChannelSelectionChallengeHandler;
    }

    @Override
    public final void onResponseError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.challengeHandler.setChallengeResponse(response);
        this.challengeHandler.finishChallenge();
    }

    @Override
    public final void onError(@NotNull Response response) {
        BBOtpAuthenticator otpAuthenticator;
        Intrinsics.checkNotNullParameter(response, "error");
        BBLogger.error(LogTagProvider.getLogTag(this), "Otp channel selection request error (" + response.getResponseCode() + ") " + response.getErrorMessage());
        // The wrapper carries only the error message; the original response code survives in the
        // log line and through the cause.
        Response response2 = new Response(4014, response.getErrorMessage());
        response2.setCause(response);
        this.challengeHandler.setChallengeResponse(response2);
        BBIdentityAuthenticatorsProvider bBIdentityAuthenticatorsProvider = this.challengeHandler.authenticatorProvider;
        // A null provider or a null authenticator skips the notification without error.
        if (bBIdentityAuthenticatorsProvider != null && (otpAuthenticator = bBIdentityAuthenticatorsProvider.getOtpAuthenticator()) != null) {
            otpAuthenticator.onOtpError(response2);
        }
    }
}
