/*
 * Runs one FIDO UAF registration as a chain of callbacks. startRegistration resets the per-run
 * state and resolves the device id. The first step's onRegistrationRequest stores the request and
 * final challenge, then shows the chosen authenticator. onAuthenticatorCompleted stores the
 * assertion under its AAID and runs the response step. onResponseVerified or onError ends the run.
 * The steps read the flow back through the delegate and session getters, so each field must be set
 * before the step that reads it runs, and the answered flag lets the listener hear a single
 * outcome per run.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandler;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.FidoUafFacetUtils;
import com.galdalor.android.identity.fido.flow.registration.FidoUafRegistrationListener;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;
import com.galdalor.android.identity.fido.flow.registration.dto.Header;
import com.galdalor.android.identity.fido.flow.registration.dto.RegRequestEntry;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * FIDO UAF registration of the user on this device: asks the server for a registration request
 * (FidoRegistrationStep, with the registration token as X-Registration-Token when there is one),
 * lets the first registered FIDO authenticator the policy accepts create and sign a key, and sends
 * the registration response (FidoRegistrationResponseStep). On success the authenticator is marked
 * registered for the user and app id.
 */
public final class UafRegistrationFlow extends BBIdentityFlowHandler<FidoUafRegistrationListener>
        implements CredentialsStepDelegate, FidoRegistrationListener, BBFidoAuthenticatorDelegate,
        BBFidoAuthenticatorListener, FidoRegistrationSession, FidoAuthenticationListener {

    /**
     * Assertions keyed by AAID, read by the response step through getAuthenticatorAssertions;
     * cleared at each start so a new run sends no stale entry.
     */
    private final Map<String, AuthenticatorSignAssertion> assertions = new HashMap<>();
    private String username;
    @Nullable
    private String registrationToken;
    /**
     * Set by startRegistration, and the first step is started only once it is non-null.
     */
    private String deviceId;
    /**
     * Set by the first step's callback; getHeader and getAppId read it, so the response step must
     * run after onRegistrationRequest.
     */
    private RegRequestEntry registrationRequest;
    private FinalChallengeParams finalChallengeParams;
    @Nullable
    private BBFidoAuthenticator authenticator;
    /**
     * True once the listener got a success or an error for this run; reset at each start.
     */
    private boolean answered;

    public UafRegistrationFlow(@NonNull Context context, @Nullable BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
    }

    /**
     * A missing device authenticator or device id fails the registration with 3003 before any
     * request is sent.
     */
    public void startRegistration(@NonNull String username, @Nullable String registrationToken) {
        this.username = username;
        this.registrationToken = registrationToken;
        // Resetting these lets the same instance run another registration after a finished one.
        this.assertions.clear();
        this.answered = false;
        BBDeviceAuthenticator deviceAuthenticator =
                authenticatorProvider != null ? authenticatorProvider.getDeviceAuthenticator() : null;
        // A null provider, a null device authenticator or a null id all leave deviceId null here.
        deviceId = deviceAuthenticator != null ? deviceAuthenticator.getDeviceId() : null;
        if (deviceId == null) {
            // Example: with no provider, deviceAuthenticator and deviceId are both null, so the
            // listener gets 3003 and no request is sent.
            onError(errorResponse(3003, "Device authenticator or device id not found"));
            return;
        }
        // The flow is both the step's credentials delegate and its registration listener.
        executeStep(new FidoRegistrationStep(this, this));
    }

    // CredentialsStepDelegate (the registration request)

    @NonNull
    @Override
    public Map<String, String> getRequestParameters() {
        // Holds only the token header when a token was given; otherwise an empty map, never null.
        Map<String, String> headers = new HashMap<>();
        if (registrationToken != null) {
            headers.put("X-Registration-Token", registrationToken);
        }
        return headers;
    }

    @NonNull
    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @NonNull
    @Override
    public String getUsername() {
        return username;
    }

    // FidoRegistrationListener

    @Override
    public void onRegistrationRequest(@NonNull RegRequestEntry registrationRequest) {
        this.registrationRequest = registrationRequest;
        // Built after the request is stored, because getAppId reads the stored request's header.
        // The facet id comes from the context.
        finalChallengeParams = new FinalChallengeParams(getAppId(), registrationRequest.getChallenge(),
                FidoUafFacetUtils.getFacetID(context));
        // The authenticator is picked from the request's policy, and a null result fails the run
        // with 3003.
        authenticator = FidoRegistrationFlow.findAuthenticator(authenticatorProvider, registrationRequest.getPolicy());
        if (authenticator == null) {
            onError(errorResponse(3003, "No registered FIDO authenticator matches the policy"));
            return;
        }
        authenticator.setDeviceAuthenticator(authenticatorProvider.getDeviceAuthenticator());
        // Delegate and listener are set before the authenticator is shown, so its callbacks come
        // back to this flow.
        authenticator.setDelegate(this);
        authenticator.setListener(this);
        // Only showable authenticators can run; any other fails with 3003 naming its AAID.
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
        return BBFidoAuthenticator.AuthenticatorMode.REGISTRATION;
    }

    @Nullable
    @Override
    public String getAppId() {
        // Null before the request arrives or when the request carries no header.
        return registrationRequest != null && registrationRequest.getHeader() != null
                ? registrationRequest.getHeader().getAppId() : null;
    }

    @NonNull
    @Override
    public FinalChallengeParams getFinalChallengeParams() {
        return finalChallengeParams;
    }

    @Nullable
    @Override
    public String registrationToken() {
        return registrationToken;
    }

    @Nullable
    @Override
    public Map<String, String> getAuthRequestExtraFields() {
        // Registration mode adds no extra fields to the request.
        return null;
    }

    // BBFidoAuthenticatorListener

    @Override
    public void onAuthenticatorCompleted(@NonNull String aaid, @Nullable AuthenticatorSignAssertion authenticatorSignResults) {
        // A completion without an assertion counts as a failure with 3000, and no response is
        // sent.
        if (authenticatorSignResults == null) {
            onError(errorResponse(3000, "Authenticator did not produce an assertion"));
            return;
        }
        // put replaces an earlier assertion for the same AAID, so a repeated completion still
        // sends one entry.
        assertions.put(aaid, authenticatorSignResults);
        executeStep(new FidoRegistrationResponseStep(this, this));
    }

    @Override
    public void onAuthenticatorFailed(@NonNull String aaid, @NonNull Response failureMessage) {
        onError(failureMessage);
    }

    @Override
    public void onAuthenticatorFinish() {
        // The flow ends with the server's answer, not with the authenticator's UI.
    }

    // FidoRegistrationSession (the registration response)

    @NonNull
    @Override
    public Map<String, AuthenticatorSignAssertion> getAuthenticatorAssertions() {
        return assertions;
    }

    @NonNull
    @Override
    public Header getHeader() {
        // Precondition: called only after onRegistrationRequest stored the request.
        return registrationRequest.getHeader();
    }

    @Nullable
    @Override
    public Response getResponse() {
        return null;
    }

    // FidoAuthenticationListener (the server's verdict)

    @Override
    public void onResponseVerified(@NonNull Response response) {
        // The authenticator is marked registered before the answered check, so a repeated
        // verification still records it. The app id variant runs only when the request header
        // carried an app id.
        if (authenticator != null) {
            authenticator.registerForUsername(username);
            String appId = getAppId();
            if (appId != null) {
                authenticator.registerForUsernameAndAppId(username, appId);
            }
        }
        if (answered) {
            return;
        }
        answered = true;
        getListener().onUafRegistrationSuccess(response);
    }

    @Override
    public void onError(@NonNull Response cause) {
        // A registration answers its listener once (FidoRegistrationCallback resumes one continuation): a later
        // failure of the same authenticator (the enrol screen starts its renderer twice, and each start fails
        // alike) is no new answer.
        if (answered) {
            return;
        }
        answered = true;
        getListener().onUafRegistrationError(cause);
    }
}
