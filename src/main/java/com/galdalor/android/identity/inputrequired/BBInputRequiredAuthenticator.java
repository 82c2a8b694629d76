package com.galdalor.android.identity.inputrequired;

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

import java.util.Map;

/**
 * This authenticator class is used to prompt the user for discrete fields to collect custom data in the auth flow. Each field is represented by a {@link String}.
 *
 * @param <T> view - The view interface used to render and communicate with the {@link BBInputRequiredAuthenticator} UI.
 *
 */
@DoNotObfuscate
public class BBInputRequiredAuthenticator<T extends BBInputRequiredAuthenticatorView> extends BBAuthenticator<T, BBInputRequiredAuthenticatorDelegate, BBInputRequiredAuthenticatorListener> implements BBInputRequiredAuthenticatorContract, BBShowableAuthenticator {

    /**
     * Create a new {@link BBInputRequiredAuthenticator} from the provided view class.
     *
     * @param viewClass - The view class to use to construct an {@link BBInputRequiredAuthenticatorView}
     *                  to render this authenticator.
     *
     */
    public BBInputRequiredAuthenticator(@Nullable Class<? extends NativeView> viewClass) {
        super(viewClass);
    }

    /**
     * This authenticator holds no keys, so no PKI utilities are provided.
     */
    @Nullable
    @Override
    public BBPKIUtils getPKIUtils() {
        return null;
    }

    /**
     * Prompt the required custom fields that needs to be collected from the user
     *
     */
    public void promptUserForInput() {
        ((T) view).promptUserForInput(getDelegate().getFields());
    }

    /**
     * Submit the user provided data to the step instance
     *
     * @param dataProvidedByUser - Dictionary of field name as key and user provided data as value
     *
     */
    @Override
    public void submit(@NonNull Map<String, String> dataProvidedByUser) {
        getListener().onInputProvided(dataProvidedByUser);
    }

    @Override
    public void cancel() {
        // Cancelling is reported to the listener as a failure with code 3001. The view is not told
        // here.
        Response authenticationFailureResponse = new Response(3001, "User Cancelled");
        getListener().onInputRequiredFailed(authenticationFailureResponse);
    }

    /**
     * Callback to notify the {@link BBAuthenticator} when the custom field has been saved successfully
     *
     */
    public void requiredInputSaved() {
        ((T) view).onAuthenticatorCompleted();
    }

    /**
     * Callback to notify the {@link BBAuthenticator} when the custom field has not been saved successfully
     *
     * @param error - The error to tell the user that something went wrong
     *
     */
    public void errorSavingRequiredInput(@NonNull Response error) {
        // The failure is shown on the view only while the authenticator is started and the error
        // is not a user cancellation. Otherwise the authenticator finishes without showing
        // anything.
        if (isStarted() && !errorIsCausedByUserCancellation(error)) {
            ((T) view).onAuthenticatorFailed(error);

        } else {
            finish();
        }
    }

    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup parent) {
        super.start(renderable, parent);
        // The view must exist before promptUserForInput, which calls into it.
        view = initializeView(context, renderable, parent, this);
        promptUserForInput();
    }

    @Override
    public void load(@NonNull Context context, @NonNull Renderable renderable, @NonNull ViewGroup parent) {
        // The context must be set before start, because start passes it to initializeView.
        this.context = context;
        start(renderable, parent);
    }
}
