/*
 * Listens to the passcode authenticator during the forgotten-passcode re-entry-ack challenge and
 * acts on three callbacks. A verified re-entry makes the handler run an ActionStep. That step
 * posts a JSON body naming the challenge to the stored action URL. Whether the post succeeds or
 * fails, its response becomes the challenge response and the challenge is finished. A failed
 * authenticator is reported to the handler's listener instead.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeReEntryAckChallengeHandler;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonObject;

/**
 * Passcode authenticator listener of the forgotten-passcode re-entry-ack challenge: once the user
 * re-entered the new passcode correctly, the acknowledgement is posted to the challenge's action
 * URL and its response ends the challenge.
 */
public final class PasscodeReEntryAckCallback implements NewPasscodeListener {
    @NonNull
    final String actionUrl;
    @NonNull
    final BBForgotPasscodeReEntryAckChallengeHandler handler;

    public PasscodeReEntryAckCallback(@NonNull String actionUrl, @NonNull BBForgotPasscodeReEntryAckChallengeHandler handler) {
        this.actionUrl = actionUrl;
        this.handler = handler;
    }

    @Override
    public final void onNewPasscodeEntered(@NonNull char[] passcode) {
        // Only the re-entry is asked for in this challenge.
    }

    @Override
    public final void onNewPasscodeVerified() {
        // The delegate reads actionUrl and handler from this object's fields, so each verification
        // posts to the same URL for the same challenge.
        handler.executeStep(new ActionStep(new ActionStepDelegate() {
            @NonNull
            @Override
            public String getActionUrl() {
                return actionUrl;
            }

            @NonNull
            @Override
            public String getMessage() {
                // The body is built on each call and holds the single property challengeType, set
                // to the handler's challenge.
                JsonObject body = new JsonObject();
                body.addProperty("challengeType", handler.getChallenge());
                return new JsonMapper().toJson(body);
            }
        }, new ActionStepListener() {
            @Override
            public void onSuccess(@NonNull Response response) {
                // Success and error take the same path: the response is stored before
                // finishChallenge, so the challenge always ends with whichever response came back.
                handler.setChallengeResponse(response);
                handler.finishChallenge();
            }

            @Override
            public void onError(@NonNull Response cause) {
                handler.setChallengeResponse(cause);
                handler.finishChallenge();
            }
        }));
    }

    @Override
    public final void onAuthenticatorCompleted(@NonNull String aaid, @Nullable AuthenticatorSignAssertion authenticatorSignResults) {
    }

    @Override
    public final void onAuthenticatorFailed(@NonNull String aaid, @NonNull Response failureMessage) {
        // This path does not call finishChallenge; the failure goes to the listener together with
        // the challenge name.
        handler.getListener().onIdentityChallengeFailed(handler.getChallenge(), failureMessage);
    }

    @Override
    public final void onAuthenticatorFinish() {
        // The challenge ends with the acknowledgement's response.
    }
}
