/*
 * Response listener for the forgot-passcode re-entry acknowledgement request that ends the
 * challenge on both outcomes. Success stores the server response on the challenge handler; an
 * error is logged and replaced by a new response before the handler finishes.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeReEntryAckChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReEntryAckCallback implements ResponseListener {
    final BBForgotPasscodeReEntryAckChallengeHandler handler;
    final ForgotPasscodeClient client;

    public ReEntryAckCallback(BBForgotPasscodeReEntryAckChallengeHandler bBForgotPasscodeReEntryAckChallengeHandler, ForgotPasscodeClient forgotPasscodeClient) {
        this.handler = bBForgotPasscodeReEntryAckChallengeHandler;
        this.client = forgotPasscodeClient;
    }

    @Override // com.galdalor.android.identity.ResponseListener
    public final void onSuccess(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The response must be set before finishChallenge so the finished challenge carries it.
        this.handler.setChallengeResponse(response);
        this.handler.finishChallenge();
    }

    @Override // com.galdalor.android.identity.ResponseListener
    public final void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "error");
        BBLogger.error(LogTagProvider.getLogTag(this), "Forgot passcode ack request error (" + response.getResponseCode() + ") " + response.getErrorMessage());
        BBIdentityChallengeHandler challengeHandler = this.handler;
        this.client.getClass();
        // The new response uses the fixed code 4012 with the server's message and keeps the
        // original error as its cause, so the handler gets the same code for every failure.
        Response errorResponse = new Response(4012, response.getErrorMessage());
        errorResponse.setCause(response);
        challengeHandler.setChallengeResponse(errorResponse);
        this.handler.finishChallenge();
    }
}
