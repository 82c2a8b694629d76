/*
 * Drives a terms-and-conditions screen. start creates the view and asks the delegate to fetch the
 * HTML, and the delegate answers through termsAndConditionsHtmlAvailable or
 * errorFetchingTermsAndConditionsHtml. The user's accept, decline or cancel choices are forwarded
 * to the listener. Saving results come back through termsAndConditionsSaved or
 * errorSavingTermsAndConditions, which complete or fail the view.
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
public class BBTermsAndConditionsAuthenticator<T extends BBTermsAndConditionsAuthenticatorView>
        extends BBAuthenticator<T, BBTermsAndConditionsAuthenticatorDelegate, BBTermsAndConditionsAuthenticatorListener>
        implements BBTermsAndConditionsAuthenticatorContract, BBShowableAuthenticator {

    public BBTermsAndConditionsAuthenticator(@Nullable Class<? extends NativeView> nativeViewClass) {
        super(nativeViewClass);
    }

    /**
     * view is assigned in start, so this and the other view callbacks need start to have run
     * first.
     */
    public void errorFetchingTermsAndConditionsHtml(@NonNull Response response) {
        view.onAuthenticatorFailed(response);
    }

    public void errorSavingTermsAndConditions(@NonNull Response response) {
        view.onAuthenticatorFailed(response);
    }

    @Override
    public void load(@NonNull Context context, @NonNull Renderable renderable, @NonNull ViewGroup container) {
        // context must be set before start, which hands it to initializeView.
        this.context = context;
        start(renderable, container);
    }

    @Override
    public void retry() {
        // Repeats the same delegate fetch that start triggers; the delegate answers through the
        // HTML or fetch-error callbacks.
        getDelegate().retryFetchingTermsAndConditions();
    }

    @Override
    public void start(@NonNull Renderable renderable, @NonNull ViewGroup container) {
        super.start(renderable, container);
        // The view is created before the HTML is requested, so the delegate's reply has a view to
        // update.
        this.view = initializeView(context, renderable, container, this);
        getDelegate().retryFetchingTermsAndConditions();
    }

    @Override
    public void termsAndConditionsAccepted() {
        getListener().onTermsAndConditionsAccepted();
    }

    @Override
    public void termsAndConditionsDeclined() {
        getListener().onTermsAndConditionsDeclined();
    }

    public void termsAndConditionsHtmlAvailable(@NonNull String html) {
        view.displayTermsAndConditionHtml(html);
    }

    public void termsAndConditionsSaved() {
        view.onAuthenticatorCompleted();
    }

    @Override
    public void userCancelled() {
        getListener().onUserCancelled();
    }

    @Nullable
    @Override
    public BBPKIUtils getPKIUtils() {
        // This authenticator offers no PKI utilities.
        return null;
    }
}
