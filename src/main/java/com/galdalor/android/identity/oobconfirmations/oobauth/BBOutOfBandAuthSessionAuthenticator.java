package com.galdalor.android.identity.oobconfirmations.oobauth;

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
import com.galdalor.android.identity.common.BBIdentityErrorCodes;

/**
 * Initializes and presents a {@link BBOutOfBandAuthSessionView} with out-of-band information
 * for further processing of session's decision either with approval or decline.
 * <p>
 * Callback methods:<br>
 * The {@link BBOutOfBandAuthSessionAuthenticatorListener#onSessionDecisionFailed(Response)} callback method will be
 * received if the user cancels inside the {@link BBOutOfBandAuthSessionView}.
 *
 * @param <T> A {@link BBOutOfBandAuthSessionView} implementation.
 */
@DoNotObfuscate
public class BBOutOfBandAuthSessionAuthenticator<T extends BBOutOfBandAuthSessionView>
        extends BBAuthenticator<T, BBOutOfBandAuthSessionAuthenticatorDelegate, BBOutOfBandAuthSessionAuthenticatorListener>
        implements BBOutOfBandAuthSessionContract, BBShowableAuthenticator {

    /**
     * Creates an authenticator to approve an out-of-band auth session.
     *
     * @param viewClass The {@link Class} of the {@link NativeView} to be handled by this Authenticator.
     */
    public BBOutOfBandAuthSessionAuthenticator(@Nullable Class<? extends NativeView> viewClass) {
        super(viewClass);
    }

    // <editor-fold desc="BBOutOfBandAuthSessionContract">

    /**
     * Propagates the approval of the session to the {@link BBOutOfBandAuthSessionAuthenticatorListener}.
     *
     * @see BBOutOfBandAuthSessionContract#approve()
     */
    @Override
    public void approve() {
        // Only notifies the listener; unlike cancel() and cancelWithError(), this does not call
        // finish(), so the authenticator stays up after approval.
        BBOutOfBandAuthSessionAuthenticatorListener listener = getListener();
        listener.onSessionDecisionApproved();
    }

    /**
     * Reports a user cancellation to the listener and finishes the authenticator.
     */
    @Override
    public void cancel() {
        // Cancellation always reports the fixed code 3001. The listener is told before finish()
        // runs.
        Response error = new Response(BBIdentityErrorCodes.AUTHENTICATOR_CANCELLED_BY_USER, "User Cancelled");
        BBOutOfBandAuthSessionAuthenticatorListener listener = getListener();
        listener.onSessionDecisionFailed(error);
        finish();
    }
    /**
     * @param error Response to be sent to the handling implementation.
     * @see BBOutOfBandAuthSessionContract#cancelWithError
     */
    @Override
    public void cancelWithError(@NonNull Response error) {
        // Overrides the contract's no-op default, so a caller's error reaches the listener. Then
        // the authenticator finishes in the same order as cancel().
        BBOutOfBandAuthSessionAuthenticatorListener listener = getListener();
        listener.onSessionDecisionFailed(error);
        finish();
    }

    /**
     * Propagates the decline of the session to the {@link BBOutOfBandAuthSessionAuthenticatorListener}.
     *
     * @see BBOutOfBandAuthSessionContract#decline()
     */
    @Override
    public void decline() {
        // As with approve(), finish() is not called here.
        BBOutOfBandAuthSessionAuthenticatorListener listener = getListener();
        listener.onSessionDecisionDeclined();
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public BBPKIUtils getPKIUtils() {
        //This authenticator provides no PKI utilities.
        return null;
    }


    // </editor-fold>

    // <editor-fold desc="Internal methods">

    /**
     * Sends the {@link BBOutOfBandAuthSessionView} a callback that user has completed a session decision.
     */
    public void sessionDecisionCompleted() {
        // view is assigned only in start(), so call this and sessionDecisionFailed() only after
        // the authenticator has started.
        view.onAuthenticatorCompleted();
    }

    /**
     * Passes an error to the {@link BBAuthenticator}'s view.
     *
     * @param error An error describing the problem.
     */
    public void sessionDecisionFailed(@NonNull Response error) {
        view.onAuthenticatorFailed(error);
    }

    /**
     * Starts the authenticator, initializes its view and prompts the user for a decision.
     *
     * @param component {@link Renderable} component containing data required by the view.
     * @param parent    Single parent rendering view, which the view will be added as a child of.
     */
    @Override
    public void start(@NonNull Renderable component, @NonNull ViewGroup parent) {
        super.start(component, parent);
        // Builds the view from the context stored by load(). It must exist before the prompt
        // below.
        view = initializeView(context, component, parent, this);
        // Session details come from the delegate, so setDelegate() must have been called before
        // start.
        view.promptUserForDecision(getDelegate().getSessionDetails());
    }
    // </editor-fold>

    /**
     * Stores the given context and starts the authenticator.
     *
     * @param context   The {@link Context} which will be used to obtain styles.
     * @param component {@link Renderable} component representation descriptor used by the view.
     * @param parent    Single parent binding view, which the view will be added as a child of.
     */
    @Override
    public void load(@NonNull Context context, @NonNull Renderable component, @NonNull ViewGroup parent) {
        // Must precede start(), which passes this context to initializeView().
        this.context = context;
        start(component, parent);
    }
}
