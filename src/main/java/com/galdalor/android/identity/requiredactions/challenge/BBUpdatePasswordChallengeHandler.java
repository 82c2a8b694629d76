/*
 * Handles the update-password required action. It shows the update-password authenticator, then
 * submits the new password through a password-submit step, then replays the original request with
 * the password replaced. The new password is held in this handler and written and read only
 * through the static setNewPassword and getNewPassword. The submit and replay delegates read it
 * through getNewPassword, so it must be set before either step runs. The static trigger methods
 * expose the private step launchers to outside code. A missing authenticator ends the challenge
 * with code 3003.
 */
package com.galdalor.android.identity.requiredactions.challenge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorPresenter;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.PasswordSubmitStep;
import com.galdalor.android.identity.PostUpdatePasswordStepDelegate;
import com.galdalor.android.identity.PostUpdatePasswordStepListener;
import com.galdalor.android.identity.UpdatePasswordAuthenticatorDelegateImpl;
import com.galdalor.android.identity.UpdatePasswordAuthenticatorListenerAdapter;
import com.galdalor.android.identity.PostUpdatePasswordStepListenerAdapter;
import com.galdalor.android.identity.ReplayStepListenerForPassword;
import com.galdalor.android.identity.common.steps.FidoUafRequestStep;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticator;
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorDelegate;
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Handles the update-password required action challenge.
 */
@DoNotObfuscate
public class BBUpdatePasswordChallengeHandler extends BBRequiredActionsChallengeHandler {

    private static final String TAG = BBUpdatePasswordChallengeHandler.class.getSimpleName();

    public static final String CHALLENGE_TYPE_UPDATE_PASSWORD = "update-password";

    private static final String PASSWORD = "password";

    private static final String DEVICE_KEY = "device_key";

    private static final String DEVICE_SIGNATURE = "device_signature";

    private static final String DEVICE_KEY_ALG = "device_key_algorithm";

    private static final String DEVICE_SIGNATURE_ALG = "device_signature_algorithm";

    private static final String NONCE = "nonce";

    /**
     * Unlike the listeners and step delegates, this authenticator delegate is built without a
     * reference to the handler.
     */
    private BBUpdatePasswordAuthenticatorDelegate authenticatorDelegate =
        new UpdatePasswordAuthenticatorDelegateImpl();

    private BBUpdatePasswordAuthenticatorListener authenticatorListener =
        new UpdatePasswordAuthenticatorListenerAdapter(this);

    /**
     * The delegates and listener adapters keep a back-reference to this handler and read its
     * action fields and new password when a step runs.
     */
    private PostUpdatePasswordStepDelegate postUpdatePasswordStepDelegate =
        new UpdatePasswordPostStepDelegate(this);

    private PostUpdatePasswordStepListener postUpdatePasswordStepListener =
        new PostUpdatePasswordStepListenerAdapter(this);

    private RequestStepDelegate replayStepDelegate =
        new UpdatePasswordReplayStepDelegate(this);

    private RequestStepListener replayStepListener =
        new ReplayStepListenerForPassword(this);

    private BBUpdatePasswordAuthenticator authenticator;

    /**
     * Null until setNewPassword is called; it is shared by the submit and replay steps.
     */
    private String newPassword;

    public BBUpdatePasswordChallengeHandler(
        @NonNull Context context,
        @NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider
    ) {
        super(context, authenticatorsProvider);
    }

    public static BBUpdatePasswordAuthenticator getAuthenticator(BBUpdatePasswordChallengeHandler handler) {
        return handler.authenticator;
    }

    public static String getNewPassword(BBUpdatePasswordChallengeHandler handler) {
        return handler.newPassword;
    }

    /**
     * The only way to store the password, since the field is private; whatever is stored here is
     * what the submit and replay delegates send.
     */
    public static void setNewPassword(BBUpdatePasswordChallengeHandler handler, String newPassword) {
        handler.newPassword = newPassword;
    }

    public static void triggerPostUpdatePasswordStep(BBUpdatePasswordChallengeHandler handler) {
        handler.executePostUpdatePasswordStep();
    }

    public static void triggerReplayStep(BBUpdatePasswordChallengeHandler handler) {
        handler.executeReplayStep();
    }

    /**
     * Exposes the private log tag so the replay delegate can log under this handler's name.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * A fresh submit step is built on every call, using the delegate that supplies the URI, token
     * and new password.
     */
    private void executePostUpdatePasswordStep() {
        PasswordSubmitStep postUpdatePass = new PasswordSubmitStep(
            postUpdatePasswordStepDelegate,
            postUpdatePasswordStepListener);
        executeStep(postUpdatePass);
    }

    /**
     * The replay step resends the original request after its body has been rewritten by
     * UpdatePasswordReplayStepDelegate.
     */
    private void executeReplayStep() {
        FidoUafRequestStep replayStep = new FidoUafRequestStep(replayStepDelegate, replayStepListener);
        executeStep(replayStep);
    }

    private void showAuthenticator() {
        // The authenticator comes from the provider for each challenge; null means none is
        // configured.
        authenticator = authenticatorProvider.getUpdatePasswordAuthenticator();
        if (authenticator == null) {
            // On a missing authenticator, code 3003 is set as the challenge response and the
            // challenge finishes without showing anything.
            setChallengeResponse(new Response(
                3003,
                "Update password authenticator not found"));
            finishChallenge();
            return;
        }
        // The callbacks are attached before the presenter shows the authenticator.
        authenticator.setDelegate(authenticatorDelegate);
        authenticator.setListener(authenticatorListener);
        BBAuthenticatorPresenter.show(context, authenticator);
    }

    @Override
    public void handleRequiredAction() {
        // Called by the base class only after the token, URI, HTTP method and original request
        // have been parsed and stored.
        showAuthenticator();
    }

    @NonNull
    @Override
    public String getChallenge() {
        return CHALLENGE_TYPE_UPDATE_PASSWORD;
    }

    @NonNull
    @Override
    public String describe() {
        return "Update user password";
    }
}
