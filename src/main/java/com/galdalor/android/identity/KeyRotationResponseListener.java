/*
 * Passes the outcome of a key-rotation request to its challenge handler. On both paths the
 * response is stored as the challenge response and the challenge is then finished; the error path
 * first logs the response code and message.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.fido.challenge.key_rotation.KeyRotationChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class KeyRotationResponseListener implements ResponseStepListener {
    final Response response;
    final KeyRotationChallengeHandler handler;

    public KeyRotationResponseListener(Response response, KeyRotationChallengeHandler keyRotationChallengeHandler) {
        this.response = response;
        this.handler = keyRotationChallengeHandler;
    }

    @Override
    public final void onError(@NotNull Response error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The log text and the handler both take the error passed in.
        BBLogger.error(LogTagProvider.getLogTag(this), "Key Rotation Error (" + error.getResponseCode() + ") " + error.getErrorMessage());
        // The response is set before finishChallenge so the handler already holds it when the
        // challenge completes.
        this.handler.setChallengeResponse(error);
        this.handler.finishChallenge();
    }

    @Override
    public final void onResponse(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Success takes the same two steps as the error path, without logging.
        this.handler.setChallengeResponse(response);
        this.handler.finishChallenge();
    }
}
