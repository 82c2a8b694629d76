/*
 * Handles the outcome of an OTP resend request for an OtpEntryChallengeHandler. On success it
 * finishes the handler with the response and then tells the OTP authenticator that a correct code
 * was entered. On error it logs the code and message, wraps them in a new Response with code 4015,
 * stores that as the handler's challenge response and passes it to the authenticator's onOtpError.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.otp.BBOtpAuthenticator;
import com.galdalor.android.identity.otp.challenge.OtpEntryChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResendCallback implements ResponseCallback {
    final OtpEntryChallengeHandler handler;

    public OtpResendCallback(OtpEntryChallengeHandler otpEntryChallengeHandler) {
        this.handler = otpEntryChallengeHandler;
    }

    @Override
    public final void onSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Success goes through the public notifyOtpCorrect, which can also be called directly with
        // a response.
        notifyOtpCorrect(response);
    }

    @Override
    public final void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "error");
        BBLogger.error(LogTagProvider.getLogTag(this), "Otp resend request error (" + response.getResponseCode() + ") " + response.getErrorMessage());
        // Only the message is copied; the original error is kept as the cause, so its response
        // code stays reachable.
        Response response2 = new Response(4015, response.getErrorMessage());
        response2.setCause(response);
        this.handler.setChallengeResponse(response2);
        // The provider and its OTP authenticator may be null. The challenge response is still set,
        // but then no one is notified.
        BBIdentityAuthenticatorsProvider authenticatorProvider = this.handler.authenticatorProvider;
        if (authenticatorProvider != null) {
            BBOtpAuthenticator otpAuthenticator = authenticatorProvider.getOtpAuthenticator();
            if (otpAuthenticator != null) {
                otpAuthenticator.onOtpError(response2);
            }
        }
    }

    public final void notifyOtpCorrect(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The handler is finished before the authenticator callback runs.
        this.handler.finish(response);
        BBIdentityAuthenticatorsProvider authenticatorProvider = this.handler.authenticatorProvider;
        if (authenticatorProvider != null) {
            BBOtpAuthenticator otpAuthenticator = authenticatorProvider.getOtpAuthenticator();
            if (otpAuthenticator != null) {
                otpAuthenticator.onCorrectOtpEntered();
            }
        }
    }
}
