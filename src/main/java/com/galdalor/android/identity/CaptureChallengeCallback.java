package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeCaptureChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener of the forgotten-passcode capture step: success, failure, rejection and errors all end
 * the challenge with the step's response.
 */
public final class CaptureChallengeCallback implements RequestStepListener {
    final BBForgotPasscodeCaptureChallengeHandler handler;
    final char[] passcode;

    public CaptureChallengeCallback(final BBForgotPasscodeCaptureChallengeHandler handler, final char[] passcode) {
        this.handler = handler;
        this.passcode = passcode;
    }

    private final void completeChallenge(Response response) {
        // The passcode is wiped first (overwritten with spaces), whatever the outcome, before the
        // response is set and the challenge finished.
        Arrays.fill(this.passcode, ' ');
        this.handler.setChallengeResponse(response);
        this.handler.finishChallenge();
    }

    @Override
    public final void onSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.completeChallenge(response);
    }

    public final void onFailure(@NotNull Response error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.completeChallenge(error);
    }

    @Override
    public final void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.completeChallenge(response);
    }

    public final void onRejected(@NotNull Response error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.completeChallenge(error);
    }
}
