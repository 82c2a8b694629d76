/*
 * Relays the outcome of a key rotation call to the KeyAdoptionChallengeHandler it was built with,
 * which takes that outcome as its challenge response; the error callback also logs it first.
 */
package com.galdalor.android.identity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.fido.challenge.key_rotation.KeyAdoptionChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class KeyRotationResponseListener2 implements IdentityStepResponseListener {
    final Response originalResponse;
    final KeyAdoptionChallengeHandler handler;

    public KeyRotationResponseListener2(Response response, KeyAdoptionChallengeHandler keyAdoptionChallengeHandler) {
        this.originalResponse = response;
        this.handler = keyAdoptionChallengeHandler;
    }

    @Override
    public final void onError(@NotNull Response error) {
        // The null check runs before logging, so a null error throws here and the handler is
        // neither given a response nor finished.
        Intrinsics.checkNotNullParameter(error, "error");
        // This logs the code and message of the error passed in.
        BBLogger.error(LogTagProvider.getLogTag(this), "Key Rotation Error (" + error.getResponseCode() + ") " + error.getErrorMessage());
        // Both paths store the response before finishing, so the challenge always ends with
        // whatever came back.
        this.handler.setChallengeResponse(error);
        this.handler.finishChallenge();
    }

    @Override
    public final void onResponse(@NotNull Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // No check of the response's status happens here; whatever arrives is passed on, error or
        // not.
        this.handler.setChallengeResponse(response);
        this.handler.finishChallenge();
    }
}
