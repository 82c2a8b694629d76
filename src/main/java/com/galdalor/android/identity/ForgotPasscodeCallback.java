/*
 * Listens for a new passcode during a forgot-passcode challenge and turns it into a capture
 * request run by the challenge handler. When a passcode is entered, it wraps the handler and
 * passcode in a callback, builds a request delegate from the stored challenge id, aaid value, user
 * id and passcode, and has the handler execute a device signature step with both. Authenticator
 * failures are rewrapped as a response with code 4011 and reported to the handler's listener as a
 * failed challenge; the other authenticator events do nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.forgot_passcode.challenge.BBForgotPasscodeCaptureChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotPasscodeCallback implements NewPasscodeListener {
    final String challengeId;
    final String aaidValue;
    final String userId;
    final BBForgotPasscodeCaptureChallengeHandler challengeHandler;

    public ForgotPasscodeCallback(String challengeId, String aaidValue, String userId, BBForgotPasscodeCaptureChallengeHandler forgotPasscodeCaptureHandler) {
        this.challengeId = challengeId;
        this.aaidValue = aaidValue;
        this.userId = userId;
        this.challengeHandler = forgotPasscodeCaptureHandler;
    }

    public final void onAuthenticatorStart() {
    }

    @Override
    public final void onAuthenticatorCompleted(@NotNull String aaid, @Nullable AuthenticatorSignAssertion assertion) {
        // Only the aaid is null-checked; the assertion may be null, and neither value is used.
        Intrinsics.checkNotNullParameter(aaid, "aaid");
    }

    @Override
    public final void onAuthenticatorFailed(@NotNull String aaid, @NotNull Response error) {
        Intrinsics.checkNotNullParameter(aaid, "aaid");
        Intrinsics.checkNotNullParameter(error, "error");
        // Forwards to the one-argument overload, dropping the aaid, so both failure paths report
        // the same way.
        onAuthenticatorFailed(error);
    }

    @Override
    public final void onAuthenticatorFinish() {
    }

    @Override
    public final void onNewPasscodeEntered(@NotNull char[] passcode) {
        Intrinsics.checkNotNullParameter(passcode, "passcode");
        // The callback gets the handler and the passcode; the delegate gets the three ids captured
        // at construction plus the passcode.
        CaptureChallengeCallback callback = new CaptureChallengeCallback(this.challengeHandler, passcode);
        ForgotPasscodeCaptureRequestDelegate delegate = new ForgotPasscodeCaptureRequestDelegate(this.challengeId, this.aaidValue, this.userId, passcode);
        // The step is handed to the handler to execute rather than run here.
        this.challengeHandler.executeStep(new DeviceSignatureStep(delegate, callback));
    }

    /**
     * The re-entry is acknowledged by the re-entry-ack challenge, not here.
     */
    @Override
    public final void onNewPasscodeVerified() {
    }

    public final void onAuthenticatorFailed(@NotNull Response error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Keeps the original message and sets the original response as the cause, so the listener
        // sees code 4011 with the underlying failure attached.
        Response response = new Response(4011, error.getErrorMessage());
        response.setCause(error);
        // The failure is reported against whatever challenge the handler holds when this runs.
        this.challengeHandler.getListener().onIdentityChallengeFailed(this.challengeHandler.getChallenge(), response);
    }
}
