/*
 * Drives an update-password screen. start creates the view and prompts for a new password, and the
 * user's confirmation is passed to the listener along with the passcode. The result of saving
 * comes back through newPasswordSaved or errorSavingPassword, which complete or fail the view.
 */
package com.galdalor.android.identity.requiredactions;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticator;
import com.galdalor.android.identity.BBShowableAuthenticator;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public class BBUpdatePasswordAuthenticator<T extends BBUpdatePasswordAuthenticatorView>
        extends BBAuthenticator<T, BBUpdatePasswordAuthenticatorDelegate, BBUpdatePasswordAuthenticatorListener>
        implements BBUpdatePasswordAuthenticatorContract, BBShowableAuthenticator {

    public BBUpdatePasswordAuthenticator(@Nullable Class<? extends NativeView> nativeViewClass) {
        super(nativeViewClass);
    }

    public void errorSavingPassword(@NonNull Response response) {
        this.view.onAuthenticatorFailed(response);
    }

    @Override
    public void load(@NonNull Context context, @NonNull Renderable renderable, @NonNull ViewGroup container) {
        // Set before start, which needs it for initializeView.
        this.context = context;
        start(renderable, container);
    }

    @Override
    public void newPasswordConfirmed(String passcode) {
        // The passcode goes to the listener unchanged; no check is made here.
        getListener().onNewPasswordConfirmed(passcode);
    }

    public void newPasswordSaved() {
        view.onAuthenticatorCompleted();
    }

    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup container) {
        super.start(renderable, container);
        // The view is created before the prompt, and the save callbacks above also rely on it
        // being set here.
        this.view = initializeView(context, renderable, container, this);
        this.view.promptForNewPassword();
    }

    @Override
    public void userCancelled() {
        getListener().onUserCancelled();
    }

    @Nullable
    @Override
    public BBPKIUtils getPKIUtils() {
        // No PKI utilities for this authenticator.
        return null;
    }
}
