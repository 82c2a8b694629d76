package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.fido.challenge.initialization.BBFidoInitializationChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callback class for the [BBFidoInitializationChallengeHandler] which forwards the ResponseHandler event back to
 * the consumer.
 */
public final class FidoInitializationCallback implements ResponseListener2 {
    final BBFidoInitializationChallengeHandler handler;

    /**
     * Initializes
     * @param handler FidoInitializationChallengeHandler
     */
    public FidoInitializationCallback(BBFidoInitializationChallengeHandler handler) {
        this.handler = handler;
    }

    /**
     * Sets response and finishes challenge
     */
    @Override
    public final void onResponse(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Success and failure both finish the challenge with the response, so the challenge
        // completes either way.
        this.handler.setChallengeResponse(response);
        this.handler.finishChallenge();
    }

    /**
     * Logs error, then sets response and finishes challenge
     */
    @Override
    public final void onError(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Only the error path logs, with the response code and error message. The response is then
        // handed on unchanged.
        BBLogger.error(LogTagProvider.getLogTag(this), "FIDO Initialization Request Error (" + response.getResponseCode() + ") " + response.getErrorMessage());
        this.handler.setChallengeResponse(response);
        this.handler.finishChallenge();
    }
}
