/*
 * Handles the "oob-authn-session" challenge. It fetches the authenticator from the provider and
 * parses the first challenge's actionUrl and data.sessionData. It then gives the authenticator a
 * delegate and a listener that wrap this handler and presents it. Every failure before
 * presentation sets an error response and finishes the challenge. The user's choice is stored
 * through setDecisionApproved, and runDecisionStep then executes a confirmation step built from
 * the session-decision delegate and the current authenticator. The static accessors let those
 * collaborators read and write this handler's state.
 */
package com.galdalor.android.identity.oobconfirmations.oobauth.challenge;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorPresenter;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.JsonMapper;
import com.galdalor.android.identity.OutOfBandAuthenticatorDelegate;
import com.galdalor.android.identity.OobAuthenticatorListener;
import com.galdalor.android.identity.ConfirmationStep;
import com.galdalor.android.identity.ConfirmationStepDelegate;
import com.galdalor.android.identity.DecisionStepListener;
import com.galdalor.android.identity.SessionDecisionStepDelegate;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticatorDelegate;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticatorListener;
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;

/**
 * Challenge Handler for out-of-band auth session authentication.
 */
@DoNotObfuscate
public class BBOutOfBandAuthSessionChallengeHandler extends BBIdentityChallengeHandler {
    public static final String CHALLENGE_TYPE_OOB_AUTH_SESSION = "oob-authn-session";
    private static final String ACTION_URL = "actionUrl";
    private static final String DATA = "data";
    private static final String CHALLENGES = "challenges";
    private static final String SESSION_DATA = "sessionData";
    private static final String TAG = BBOutOfBandAuthSessionChallengeHandler.class.getSimpleName();

    @Nullable
    private String actionUrl;
    @Nullable
    private BBOutOfBandAuthSessionDetails authSessionDetails;
    @Nullable
    private BBOutOfBandAuthSessionAuthenticator authSessionAuthenticator;

    private JsonMapper gson = new JsonMapper();
    private ConfirmationStepDelegate sessionDecisionStepDelegate = new SessionDecisionStepDelegate(this);

    private final BBOutOfBandAuthSessionAuthenticatorDelegate authenticatorDelegate = new OutOfBandAuthenticatorDelegate(this);
    private final BBOutOfBandAuthSessionAuthenticatorListener authenticatorListener = new OobAuthenticatorListener(this);

    /**
     * Defaults to false, so a decision step that runs without setDecisionApproved having been
     * called is treated as a decline.
     */
    private boolean decisionApproved;

    public BBOutOfBandAuthSessionChallengeHandler(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
    }

    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        super.handleChallenge(request, response);
        authSessionAuthenticator = authenticatorProvider.getOutOfBandAuthSessionAuthenticator();
        // Checked before any parsing, so a missing authenticator is reported even when the body is
        // valid.
        if (authSessionAuthenticator == null) {
            setChallengeResponse(new Response(BBIdentityErrorCodes.AUTHENTICATOR_NOT_FOUND, "Out-of-band Auth Session authenticator not found"));
            finishChallenge();
            return;
        }
        try {
            // The body is decoded as UTF-8. A null byte array makes the String constructor throw
            // NullPointerException, which the catch below turns into the malformed-challenge
            // error.
            String strResponse = new String(response.getByteResponse(), StandardCharsets.UTF_8);
            JsonObject payload = gson.fromJson(strResponse, JsonObject.class);
            // A missing "challenges" array surfaces as NullPointerException, and an empty one as
            // IndexOutOfBoundsException; both are caught below.
            JsonObject responseObject = payload.getAsJsonArray(CHALLENGES).get(0).getAsJsonObject();
            // actionUrl
            if (responseObject.get(ACTION_URL) == null || responseObject.get(ACTION_URL).isJsonNull()) {
                // A missing key and an explicit JSON null are both treated as a missing action
                // URL. This case gets its own error code instead of the generic malformed one.
                setChallengeResponse(new Response(BBIdentityErrorCodes.OUT_OF_BAND_AUTH_SESSION_ACTION_URL_MISSING, "actionUrl missing"));
                finishChallenge();
                return;
            } else {
                actionUrl = responseObject.get(ACTION_URL).getAsString();
            }

            // data
            JsonObject data = responseObject.getAsJsonObject(DATA);
            // A missing "data" object throws NullPointerException here. A member of the wrong type
            // makes Gson's getAsJsonObject throw ClassCastException. Both are caught below.
            JsonObject sessionData = data.getAsJsonObject(SESSION_DATA);
            if (sessionData == null) {
                // Thrown on purpose so that a missing sessionData takes the same
                // malformed-challenge path as any other parse failure.
                throw new JsonSyntaxException("sessionData missing");
            }

            authSessionDetails = gson.fromJson(sessionData, BBOutOfBandAuthSessionDetails.class);
        } catch (JsonSyntaxException | NullPointerException | IndexOutOfBoundsException | ClassCastException e) {
            // The raw response string is logged to help diagnose which part of the payload failed
            // to parse.
            BBLogger.error(TAG, e, String.format("Cannot parse required action challenge response: %s", response.getStringResponse()));

            setChallengeResponse(new Response(BBIdentityErrorCodes.OUT_OF_BAND_AUTH_SESSION_MALFORMED_CHALLENGE, "Out-of-band Auth session challenge contains invalid data"));
            finishChallenge();
            return;
        }
        // Both are set before presentation, because the authenticator's start reads session
        // details through getDelegate(). Its approve, decline and cancel paths report through
        // getListener().
        authSessionAuthenticator.setDelegate(authenticatorDelegate);
        authSessionAuthenticator.setListener(authenticatorListener);
        // The shared authentication reason is set before the authenticator is shown.
        BBIdentityAuthenticationReason.getInstance().setAuthenticationReason(5);
        BBAuthenticatorPresenter.show(context, authSessionAuthenticator);
    }

    // <editor-fold desc="Challenge">
    @NonNull
    @Override
    public String getChallenge() {
        return CHALLENGE_TYPE_OOB_AUTH_SESSION;
    }

    @NonNull
    @Override
    public String describe() {
        return "Authenticate out-of-band auth session";
    }
    // </editor-fold>

    // <editor-fold desc="Util">

    /**
     * @return the required action url of the given handler, if provided
     */
    public static String getActionUrl(BBOutOfBandAuthSessionChallengeHandler handler) {
        return handler.actionUrl;
    }

    /**
     * @return the required action session data of the given handler, if provided
     */
    public static BBOutOfBandAuthSessionDetails getAuthSessionDetails(BBOutOfBandAuthSessionChallengeHandler handler) {
        return handler.authSessionDetails;
    }

    /**
     * @return true if the decision of the given handler was set to approve, false otherwise.
     */
    public static boolean isDecisionApproved(BBOutOfBandAuthSessionChallengeHandler handler) {
        return handler.decisionApproved;
    }

    /**
     * Sets the decision of the given handler to either approve or reject the session.
     *
     * @param approved true if decision is to approve the session, false otherwise.
     */
    public static void setDecisionApproved(BBOutOfBandAuthSessionChallengeHandler handler, boolean approved) {
        handler.decisionApproved = approved;
    }

    /**
     * Executes the decision step of the given handler.
     */
    public static void runDecisionStep(BBOutOfBandAuthSessionChallengeHandler handler) {
        handler.executeDecisionStep();
    }

    /**
     * Executes the decision step of the required action.
     */
    private void executeDecisionStep() {
        // A new listener is created on each run and bound to whichever authenticator the last
        // handleChallenge stored.
        executeStep(new ConfirmationStep(sessionDecisionStepDelegate, new DecisionStepListener(this, authSessionAuthenticator)));
    }

    // </editor-fold>
}
