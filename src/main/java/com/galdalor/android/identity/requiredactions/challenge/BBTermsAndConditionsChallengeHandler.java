/*
 * Handles the terms-and-conditions required action by building request steps whose delegates and
 * listeners hold a reference back to this handler. The fetch step is started when the
 * authenticator calls its delegate. The accept (put) and replay steps are started only through the
 * public static trigger methods, which also give outside code access to the authenticator. Each
 * launcher builds a fresh step object and runs it with the inherited executeStep. If the provider
 * supplies no authenticator, the challenge finishes with code 3003 and no step runs.
 */
package com.galdalor.android.identity.requiredactions.challenge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.ActionDetailsProvider;
import com.galdalor.android.identity.BBAuthenticatorPresenter;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.ErrorMessageStepListener;
import com.galdalor.android.identity.IdentityStepStrings;
import com.galdalor.android.identity.PutTermsAndConditionsStep;
import com.galdalor.android.identity.PutTermsAndConditionsStepListener;
import com.galdalor.android.identity.TermsAndConditionsCallback2;
import com.galdalor.android.identity.TermsAndConditionsListener;
import com.galdalor.android.identity.TermsCallback;
import com.galdalor.android.identity.TermsFetchStep;
import com.galdalor.android.identity.ReplayStepListenerAdapter;
import com.galdalor.android.identity.common.steps.FidoUafRequestStep;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticator;
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorDelegate;
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorListener;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public class BBTermsAndConditionsChallengeHandler extends BBRequiredActionsChallengeHandler {

    /**
     * Challenge type handled by this handler
     */
    public static final String CHALLENGE_TYPE_TERMS_AND_CONDITIONS = "terms-and-conditions";

    private static final String DEVICE_KEY = "device_key";

    private static final String DEVICE_SIGNATURE = "device_signature";

    private static final String DEVICE_KEY_ALG = "device_key_algorithm";

    private static final String DEVICE_SIGNATURE_ALG = "device_signature_algorithm";

    private static final String NONCE = "nonce";

    /**
     * When the authenticator calls this delegate, the handler starts the terms fetch step.
     */
    private BBTermsAndConditionsAuthenticatorDelegate authenticatorDelegate =
        () -> BBTermsAndConditionsChallengeHandler.this.executeGetTermsAndConditionsStep();

    /**
     * The delegate reads actionUri and actionToken from the handler when the step asks for them,
     * so it sees the values parsed by the latest handleChallenge, not values from construction
     * time.
     */
    private ActionDetailsProvider getTermsAndConditionsStepDelegate =
        new TermsAndConditionsActionDelegate(this);

    private ErrorMessageStepListener getTermsAndConditionsStepListener =
        new TermsAndConditionsCallback2(this);
    
    private BBTermsAndConditionsAuthenticatorListener authenticatorListener =
        new TermsAndConditionsListener(this);
    
    private IdentityStepStrings putTermsAndConditionsStepDelegate =
        new PutTermsAndConditionsActionDelegate(this);

    private PutTermsAndConditionsStepListener putTermsAndConditionsStepListener =
        new TermsCallback(this);

    private RequestStepDelegate replayStepDelegate =
        new TermsAndConditionsReplayStepDelegate(this);

    private RequestStepListener replayStepListener =
        new ReplayStepListenerAdapter(this);

    /**
     * Assigned on each showAuthenticator call. It stays null until then, and also when the
     * provider has no authenticator.
     */
    private BBTermsAndConditionsAuthenticator authenticator;

    public BBTermsAndConditionsChallengeHandler(
        @NonNull Context context,
        @NonNull BBIdentityAuthenticatorsProvider authenticatorsProvider
    ) {
        super(context, authenticatorsProvider);
    }

    /**
     * A static accessor, because the field is private and is needed outside this class.
     */
    public static BBTermsAndConditionsAuthenticator getAuthenticator(BBTermsAndConditionsChallengeHandler handler) {
        return handler.authenticator;
    }

    public static void triggerPutTermsAndConditionsStep(BBTermsAndConditionsChallengeHandler handler) {
        handler.executePutTermsAndConditionsStep();
    }

    public static void triggerReplayStep(BBTermsAndConditionsChallengeHandler handler) {
        handler.executeReplayStep();
    }

    /**
     * A new step is built on every call, so repeated fetches do not share step state.
     */
    private void executeGetTermsAndConditionsStep() {
        TermsFetchStep terms = new TermsFetchStep(getTermsAndConditionsStepDelegate, getTermsAndConditionsStepListener);
        executeStep(terms);
    }

    private void executePutTermsAndConditionsStep() {
        PutTermsAndConditionsStep putTerms = new PutTermsAndConditionsStep(putTermsAndConditionsStepDelegate, putTermsAndConditionsStepListener);
        executeStep(putTerms);
    }

    /**
     * Resends the cached original request through the replay delegate, which removes the
     * device-binding parameters from its body.
     */
    private void executeReplayStep() {
        FidoUafRequestStep replayStep = new FidoUafRequestStep(replayStepDelegate, replayStepListener);
        executeStep(replayStep);
    }

    private void showAuthenticator() {
        // The authenticator is fetched fresh for each challenge rather than cached across
        // challenges.
        authenticator = authenticatorProvider.getTermsAndConditionsAuthenticator();
        if (authenticator == null) {
            // On a missing authenticator, code 3003 is set as the challenge response and the
            // challenge finishes immediately, without showing anything.
            setChallengeResponse(new Response(
                3003,
                "Terms and Conditions authenticator not found"));
            finishChallenge();
            return;
        }
        // The delegate and listener are attached before the presenter shows the authenticator, so
        // it has its callbacks from the moment it is displayed.
        authenticator.setDelegate(authenticatorDelegate);
        authenticator.setListener(authenticatorListener);
        BBAuthenticatorPresenter.show(context, authenticator);
    }

    @Override
    public void handleRequiredAction() {
        // Reached only from the base handleChallenge after parsing succeeded, so the action URI,
        // HTTP method, token and original request are all set.
        showAuthenticator();
    }

    @NonNull
    @Override
    public String getChallenge() {
        return CHALLENGE_TYPE_TERMS_AND_CONDITIONS;
    }

    @NonNull
    @Override
    public String describe() {
        return "Accept Terms & Conditions";
    }
}
