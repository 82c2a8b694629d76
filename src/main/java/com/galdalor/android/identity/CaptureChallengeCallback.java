package com.galdalor.android.identity;

import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeCaptureChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success, failure and rejection all end the challenge the same way, while errors are handed to
 * ForgotPasscodeErrorHandler instead.
 */
public final class CaptureChallengeCallback implements ChallengeResponseListener {
    final BBForgotPasscodeCaptureChallengeHandler handler;
    final char[] passcode;

    public CaptureChallengeCallback(final BBForgotPasscodeCaptureChallengeHandler handler, final char[] passcode) {
        this.handler = handler;
        this.passcode = passcode;
    }

    private final void completeChallenge(Response response) {
        // The passcode goes to the handler's nullify step first, so it runs whatever the outcome,
        // before the response is set and the challenge finished.
        BBForgotPasscodeCaptureChallengeHandler._access$nullify(this.handler, this.passcode);
        this.handler.setChallengeResponse(response);
        this.handler.finishChallenge();
    }

    @Override
    public final void onSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.completeChallenge(response);
    }

    @Override
    public final void onFailure(@NotNull Response error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.completeChallenge(error);
    }

    @Override
    public final void onError(@NotNull Response response) {
        // Does not pass through completeChallenge, and the response gets no null check here.
        ForgotPasscodeErrorHandler.handleError(this, response);
    }

    @Override
    public final void onRejected(@NotNull Response error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.completeChallenge(error);
    }
}
