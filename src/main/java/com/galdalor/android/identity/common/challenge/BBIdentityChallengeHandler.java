/*
 * Base for challenge handlers that report to a BBIdentityChallengeHandlerListener. handleChallenge
 * stores the request and clears the finished flag. A subclass then stores its outcome with
 * setChallengeResponse, and finishChallenge reports it to the listener as failed or completed,
 * depending on isErrorResponse. validateChallengeJson checks that the response body names this
 * handler's challenge type, and reports any mismatch through sendChallengeError. getListener
 * throws IllegalStateException if no listener has been set, so every reporting path needs
 * setListener to have been called first.
 */
package com.galdalor.android.identity.common.challenge;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.google.gson.JsonObject;
import com.galdalor.android.identity.ResponseParser;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandler;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public abstract class BBIdentityChallengeHandler extends BBIdentityFlowHandler<BBIdentityChallengeHandlerListener> {

    private static final String TAG = BBIdentityChallengeHandler.class.getSimpleName();
    /**
     * Body field whose value must equal getChallenge() for validation to pass.
     */
    private static final String KEY_CHALLENGE_TYPE = "challengeType";

    private Request originalRequest;
    private Response challengeResponse;
    /**
     * Reset by handleChallenge and set by finishChallenge, so each handleChallenge call produces
     * at most one outcome through finishChallenge.
     */
    private boolean isFinished;

    public BBIdentityChallengeHandler(@NonNull final Context context,
            @NonNull final BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
    }

    /**
     * Return the string identifier describing a particular challenge.
     *
     * @return not null string value.
     */
    @NonNull
    public abstract String getChallenge();

    @NonNull
    public Request getOriginalRequest() {
        return originalRequest;
    }

    public final void setChallengeResponse(@NonNull final Response challengeResponse) {
        this.challengeResponse = challengeResponse;
    }

    /**
     * Returns true only when the body parses as JSON and its challengeType equals getChallenge().
     * Each failure sends errorCode with its own message and returns false. For example, if
     * getChallenge() is "otp" and the body says "sms", the message is "Expected challenge is otp.
     * Actual challenge is sms".
     */
    public final boolean validateChallengeJson(@NonNull final Response response, final int errorCode) {
        final JsonObject jsonObject = ResponseParser.parseJsonBody(response);
        if (jsonObject == null) {
            sendChallengeError(errorCode, String.format("Unable to parse json found in %s challenge", getChallenge()),
                    response);
            return false;
        }
        final String elementValue = ResponseParser.extractChallenge(jsonObject, KEY_CHALLENGE_TYPE);
        if (elementValue == null) {
            sendChallengeError(errorCode, String.format("%s is not found", KEY_CHALLENGE_TYPE), response);
            return false;
        } else if (!elementValue.equals(getChallenge())) {
            sendChallengeError(errorCode,
                    String.format("Expected challenge is %s. Actual challenge is %s", getChallenge(), elementValue),
                    response);
            return false;
        }
        return true;
    }

    /**
     * Overrides must call super so that originalRequest is set and isFinished is cleared before
     * finishChallenge runs. The challengeResponse argument is not stored here; subclasses store a
     * result with setChallengeResponse.
     */
    @CallSuper
    public void handleChallenge(@NonNull final Request request, @NonNull final Response challengeResponse) {
        originalRequest = request;
        isFinished = false;
    }

    public final void finishChallenge() {
        if (isFinished) {
            // we can't finish the challenge multiple times
            return;
        }
        isFinished = true;
        // With no stored response, a failure with UNKNOWN_ERROR (10000) is reported.
        if (challengeResponse == null) {
            setChallengeResponse(new Response(BBIdentityErrorCodes.UNKNOWN_ERROR, "No Response for challenge"));
        }
        if (challengeResponse.isErrorResponse()) {
            getListener().onIdentityChallengeFailed(getChallenge(), challengeResponse);
        } else {
            getListener().onIdentityChallengeCompleted(getChallenge(), challengeResponse);
        }
    }

    /**
     * Wraps the triggering response as the cause of a new error response and notifies the listener
     * at once. It leaves isFinished unchanged, so a later finishChallenge still sends its own
     * outcome.
     */
    public void sendChallengeError(final int errorCode, @NonNull final String message, @NonNull Response cause) {
        BBLogger.error(TAG, message);
        final Response challengeError = new Response(errorCode, message);
        challengeError.setCause(cause);
        getListener().onIdentityChallengeFailed(getChallenge(), challengeError);
    }

    @NonNull
    public abstract String describe();
}
