/*
 * Runs one FIDO UAF authentication. startAuthentication stores the request, resets the assertions
 * and works out the final challenge parameters. It then picks an authenticator that matches the
 * server policy, registers this handler as that authenticator's delegate and listener, and shows
 * it. The authenticator reads the username, app id, challenge parameters and transaction data
 * through the delegate getters, then reports back. A signed assertion is stored by AAID, and a
 * FidoUafAuthenticationStep then reads it back through the session getters. All state is held in
 * instance fields, so startAuthentication must run before any callback, and each call replaces the
 * previous request's data.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandler;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType;
import com.galdalor.android.identity.fido.FidoUafFacetUtils;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBUafAuthChallenge;
import com.galdalor.android.identity.fido.flow.authentication.dto.AuthRequestEntry;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;
import com.galdalor.android.identity.fido.flow.registration.dto.Header;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * FIDO UAF authentication for a "uaf-auth" challenge: the server's authentication request is
 * signed by the first registered FIDO authenticator its policy accepts, and the signed response is
 * sent with FidoUafAuthenticationStep. This handler is the authenticator's delegate and the step's
 * session; the flow listener gets the server's final response or the first error.
 */
public final class AuthenticationFlowHandler extends BBIdentityFlowHandler<BBIdentityFlowHandlerListener>
        implements BBFidoAuthenticatorDelegate, BBFidoAuthenticatorListener, FidoRegistrationSession,
        FidoAuthenticationListener {

    /**
     * Signed assertions keyed by AAID. They are cleared on each start and handed to the step
     * through getAuthenticatorAssertions.
     */
    private final Map<String, AuthenticatorSignAssertion> assertions = new HashMap<>();
    private String username;
    private AuthRequestEntry authRequest;
    @Nullable
    private Map<String, String> extraFields;
    @Nullable
    private BBUafAuthChallenge challenge;
    @Nullable
    private String transactionText;
    /**
     * The caller's transaction error. It is returned both as the delegate's errorResponse and as
     * the session's getResponse.
     */
    @Nullable
    private Response errorResponse;
    private FinalChallengeParams finalChallengeParams;
    /**
     * NONE until startAuthentication asks the selector for the next type the policy allows.
     */
    private BBFidoAuthenticatorType fallbackAuthenticator = BBFidoAuthenticatorType.NONE;

    public AuthenticationFlowHandler(@NonNull Context context, @Nullable BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
    }

    /**
     * A transaction error (the transaction text could not be decoded) is kept and handed to the
     * authenticator through errorResponse(); the flow still runs.
     */
    public void startAuthentication(@NonNull String username, @NonNull AuthRequestEntry authRequest,
            @Nullable Map<String, String> extraFields, @Nullable BBUafAuthChallenge challenge,
            @Nullable String transactionText, @Nullable Response transactionErrorResponse) {
        this.username = username;
        this.authRequest = authRequest;
        this.extraFields = extraFields;
        this.challenge = challenge;
        this.transactionText = transactionText;
        this.errorResponse = transactionErrorResponse;
        // Clearing stops assertions from an earlier run from being sent with this request.
        this.assertions.clear();
        // authRequest is set first because getAppId reads its header here. The result is built
        // before the lookup so the delegate getter always has a value once an authenticator runs.
        this.finalChallengeParams = new FinalChallengeParams(getAppId(), authRequest.getChallenge(),
                FidoUafFacetUtils.getFacetID(context));

        BBFidoAuthenticator authenticator = FidoRegistrationFlow.findAuthenticator(authenticatorProvider, authRequest.getPolicy());
        // With no matching authenticator, the flow ends at once with code 3003 and nothing is
        // shown.
        if (authenticator == null) {
            onError(errorResponse(3003, "No registered FIDO authenticator matches the policy"));
            return;
        }
        if (authenticatorProvider.getDeviceAuthenticator() != null) {
            authenticator.setDeviceAuthenticator(authenticatorProvider.getDeviceAuthenticator());
        }
        // The fallback is the next authenticator the policy names after the one that signs.
        fallbackAuthenticator = new FidoAuthenticatorSelector(AcceptanceRules.of(authRequest.getPolicy()), authenticatorProvider)
                .selectAuthenticatorType(authenticator.getAAID());
        // Both hooks are set before showing, so the shown authenticator's callbacks reach this
        // handler.
        authenticator.setDelegate(this);
        authenticator.setListener(this);
        // Only showable authenticators can be presented. Any other kind ends the flow with a 3003
        // error that names its AAID.
        if (authenticator instanceof BBShowableAuthenticator) {
            BBAuthenticatorPresenter.show(context, (BBShowableAuthenticator) authenticator);
        } else {
            onError(errorResponse(3003, "FIDO authenticator " + authenticator.getAAID() + " cannot be shown"));
        }
    }

    // BBFidoAuthenticatorDelegate

    @NonNull
    @Override
    public BBFidoAuthenticator.AuthenticatorMode getAuthenticatorMode() {
        return BBFidoAuthenticator.AuthenticatorMode.AUTHENTICATION;
    }

    @NonNull
    @Override
    public String getUsername() {
        return username;
    }

    @Nullable
    @Override
    public String getAppId() {
        // Null before any start or when the request has no header. That null then flows into
        // FinalChallengeParams.
        return authRequest != null && authRequest.getHeader() != null ? authRequest.getHeader().getAppId() : null;
    }

    @NonNull
    @Override
    public FinalChallengeParams getFinalChallengeParams() {
        return finalChallengeParams;
    }

    @NonNull
    @Override
    public BBFidoAuthenticatorType getFallbackAuthenticator() {
        return fallbackAuthenticator;
    }

    @Nullable
    @Override
    public String registrationToken() {
        // Authentication uses no registration token, so this is always null.
        return null;
    }

    @Nullable
    @Override
    public String transactionText() {
        return transactionText;
    }

    @Nullable
    @Override
    public Response errorResponse() {
        return errorResponse;
    }

    @Nullable
    @Override
    public Map<String, String> getAuthRequestExtraFields() {
        return extraFields;
    }

    // BBFidoAuthenticatorListener

    @Override
    public void onAuthenticatorCompleted(@NonNull String aaid, @Nullable AuthenticatorSignAssertion authenticatorSignResults) {
        // A completion without an assertion counts as failure code 3000, so the step never runs
        // with an empty assertion map.
        if (authenticatorSignResults == null) {
            onError(errorResponse(3000, "Authenticator did not produce an assertion"));
            return;
        }
        assertions.put(aaid, authenticatorSignResults);
        // This object serves as both the step's session, which supplies the assertions and header,
        // and its result listener.
        executeStep(new FidoUafAuthenticationStep(this, this));
    }

    @Override
    public void onAuthenticatorFailed(@NonNull String aaid, @NonNull Response failureMessage) {
        onError(failureMessage);
    }

    /**
     * Deliberately empty, because the final response comes through onResponseVerified.
     */
    @Override
    public void onAuthenticatorFinish() {
        // The flow ends with the server's answer, not with the authenticator's UI.
    }

    // FidoRegistrationSession (the UAF response to send)

    @NonNull
    @Override
    public Map<String, AuthenticatorSignAssertion> getAuthenticatorAssertions() {
        return assertions;
    }

    @NonNull
    @Override
    public Header getHeader() {
        // Needs startAuthentication to have run, since authRequest is set only there.
        return authRequest.getHeader();
    }

    @Nullable
    @Override
    public Response getResponse() {
        // Same value as errorResponse(): the transaction error given at start, or null.
        return errorResponse;
    }

    // FidoAuthenticationListener

    @Override
    public void onResponseVerified(@NonNull Response response) {
        getListener().onIdentityFlowCompleted(response);
    }

    @Override
    public void onError(@NonNull Response cause) {
        // Every failure found in this class ends here and goes to the flow listener's error
        // callback.
        getListener().onIdentityFlowError(cause);
    }
}
