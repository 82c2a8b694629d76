/*
 * Runs one authentication as a chain of callbacks, each storing state in this object's fields.
 * start checks the device and runs the request step. onAuthRequest stores the request and shows
 * the chosen authenticator. onAuthenticatorCompleted stores the assertion and runs the response
 * step, which ends in onResponseVerified or onError. The steps and adapters read the stored state
 * back through the static accessors, so each callback must store its fields before the next stage
 * starts.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandler;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.device.BBDeviceAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.FidoUafFacetUtils;
import com.galdalor.android.identity.fido.flow.authentication.dto.AuthRequestEntry;
import com.galdalor.android.identity.fido.flow.authentication.dto.TransactionItem;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;
import com.galdalor.android.identity.fido.flow.registration.dto.MatchCriteria;
import com.galdalor.android.identity.fido.flow.registration.dto.Policy;
import com.galdalor.android.utils.net.response.Response;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FIDO UAF authentication of a registered device for a user: asks the server for an authentication
 * request (FidoUafAuthenticationStep2), lets the first registered FIDO authenticator the policy
 * accepts sign it, and sends the signed response (FidoUafAuthenticationStep). The flow listener gets
 * the server's final response, whose X-Fido-Token header carries the FIDO token.
 */
public final class FidoRegistrationFlow extends BBIdentityFlowHandler<BBIdentityFlowHandlerListener>
        implements FidoUafListener, FidoAuthenticationListener, BBFidoAuthenticatorListener {

    /**
     * Keyed by AAID. Each completed authenticator adds its assertion here, and the response step
     * reads the map through access$getAuthenticatorAssertions.
     */
    private final Map<String, AuthenticatorSignAssertion> authenticatorAssertions = new HashMap<>();
    @Nullable
    private String username;
    @Nullable
    private String deviceId;
    /**
     * The request last received in onAuthRequest; null until the first step answers.
     */
    @Nullable
    private AuthRequestEntry request;
    @Nullable
    private Map<String, String> authRequestExtraFields;
    /**
     * Built in onAuthRequest from the request's app id, its challenge and this app's facet id.
     */
    @Nullable
    private FinalChallengeParams finalChallengeParams;
    @Nullable
    private String transactionText;
    /**
     * Holds the last outcome passed to the listener. onResponseVerified and onError both write it,
     * so it may be a success or an error.
     */
    @Nullable
    private Response response;

    public FidoRegistrationFlow(@NonNull Context context, @NonNull BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
    }

    /**
     * Starts the flow for the user. A missing device authenticator or device id fails the flow
     * with 3003 before any request is sent.
     */
    public void start(@NonNull String username) {
        // The username is stored before the device check, so it is set even when the flow fails at
        // once.
        this.username = username;
        // A null provider is treated like a missing device authenticator and ends in the same 3003
        // error.
        BBDeviceAuthenticator deviceAuthenticator =
                authenticatorProvider != null ? authenticatorProvider.getDeviceAuthenticator() : null;
        deviceId = deviceAuthenticator != null ? deviceAuthenticator.getDeviceId() : null;
        if (deviceId == null) {
            getListener().onIdentityFlowError(errorResponse(3003, "Device authenticator or device id not found"));
            return;
        }
        // This flow is both the step's listener, answering through onAuthRequest, and, wrapped in
        // DeviceIdentityProvider, the source of its device data.
        executeStep(new FidoUafAuthenticationStep2(new DeviceIdentityProvider(this), this));
    }

    @Override
    public void onAuthRequest(@NonNull AuthRequestEntry authRequest, @NonNull Map<String, String> metadata) {
        // All request data is stored before the authenticator lookup, so the accessors see it even
        // when the lookup fails.
        request = authRequest;
        authRequestExtraFields = metadata;
        // A request without a header gives a null app id to the final challenge params.
        String appId = authRequest.getHeader() != null ? authRequest.getHeader().getAppId() : null;
        finalChallengeParams = new FinalChallengeParams(appId, authRequest.getChallenge(),
                FidoUafFacetUtils.getFacetID(context));
        transactionText = decodeTransactionText(authRequest.getTransaction());

        BBFidoAuthenticator authenticator = findAuthenticator(authenticatorProvider, authRequest.getPolicy());
        if (authenticator == null) {
            onError(errorResponse(3003, "No registered FIDO authenticator matches the policy"));
            return;
        }
        // The chosen FIDO authenticator gets the device authenticator from the same provider.
        authenticator.setDeviceAuthenticator(authenticatorProvider.getDeviceAuthenticator());
        FidoAuthenticationDelegate delegate = new FidoAuthenticationDelegate(this);
        // The fallback is the next authenticator the policy names after the one that signs.
        delegate.setFallbackAuthenticator(new FidoAuthenticatorSelector(AcceptanceRules.of(authRequest.getPolicy()), authenticatorProvider)
                .selectAuthenticatorType(authenticator.getAAID()));
        authenticator.setDelegate(delegate);
        // The authenticator's results come back through onAuthenticatorCompleted,
        // onAuthenticatorFailed and onAuthenticatorFinish.
        authenticator.setListener(this);
        // Only authenticators with their own screen can be presented here.
        if (authenticator instanceof BBShowableAuthenticator) {
            BBAuthenticatorPresenter.show(context, (BBShowableAuthenticator) authenticator);
        } else {
            onError(errorResponse(3003, "FIDO authenticator " + authenticator.getAAID() + " cannot be shown"));
        }
    }

    @Override
    public void onAuthenticatorCompleted(@NonNull String aaid, @Nullable AuthenticatorSignAssertion authenticatorSignResults) {
        // Without an assertion there is nothing to sign the response with, so the flow fails with
        // 3000 and no request is sent.
        if (authenticatorSignResults == null) {
            onError(errorResponse(3000, "Authenticator did not produce an assertion"));
            return;
        }
        // A second assertion from the same AAID replaces the first.
        authenticatorAssertions.put(aaid, authenticatorSignResults);
        // The session adapter reads the assertions, challenge params and username stored above to
        // build the response body.
        executeStep(new FidoUafAuthenticationStep(new FidoRegistrationSessionAdapter(this), this));
    }

    @Override
    public void onAuthenticatorFailed(@NonNull String aaid, @NonNull Response failureMessage) {
        // The authenticator's failure response is passed on unchanged.
        onError(failureMessage);
    }

    @Override
    public void onAuthenticatorFinish() {
        // The flow ends with the server's answer, not with the authenticator's UI.
    }

    @Override
    public void onResponseVerified(@NonNull Response response) {
        // The response is stored before the listener runs, so code called from the listener can
        // read it through the accessors.
        this.response = response;
        getListener().onIdentityFlowCompleted(response);
    }

    @Override
    public void onError(@NonNull Response cause) {
        this.response = cause;
        getListener().onIdentityFlowError(cause);
    }

    /**
     * The first registered FIDO authenticator whose AAID one of the policy's accepted criteria
     * names; null when the policy accepts none of them.
     */
    @Nullable
    static BBFidoAuthenticator findAuthenticator(@Nullable BBIdentityAuthenticatorsProvider provider, @Nullable Policy policy) {
        // A missing provider, policy or accepted list gives null, just as when nothing matches.
        if (provider == null || policy == null || policy.getAccepted() == null) {
            return null;
        }
        // The search goes through the groups in order, then each group's criteria, then each
        // criterion's AAIDs, and the first registered match wins. For example, with accepted [[{A,
        // B}], [{C}]] and only B and C registered, it returns B.
        for (List<MatchCriteria> group : policy.getAccepted()) {
            for (MatchCriteria criteria : group) {
                // Criteria without an AAID list cannot name an authenticator here and are skipped.
                if (criteria.getAAID() == null) {
                    continue;
                }
                for (String aaid : criteria.getAAID()) {
                    BBFidoAuthenticator authenticator = provider.findFidoAuthenticatorByAAID(aaid);
                    if (authenticator != null) {
                        return authenticator;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The first text/plain transaction, decoded from base64url; null when there is none.
     */
    @Nullable
    private static String decodeTransactionText(@Nullable List<TransactionItem> transactions) {
        if (transactions == null) {
            return null;
        }
        for (TransactionItem transaction : transactions) {
            // Only an exact "text/plain" content type counts, and an item without content is
            // skipped.
            if ("text/plain".equals(transaction.getContentType()) && transaction.getContent() != null) {
                // The content is read as URL-safe base64, and the decoded bytes are read as UTF-8.
                return new String(Base64.decode(transaction.getContent(), Base64.URL_SAFE), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    // Accessors for the delegates that expose this flow (FidoAuthenticationDelegate,
    // DeviceIdentityProvider, FidoRegistrationSessionAdapter).

    @Nullable
    public static Response errorResponse(FidoRegistrationFlow flow) {
        // Despite its name, this returns whichever response was stored last, the verified one
        // included; null before either outcome.
        return flow.response;
    }

    /**
     * Returns the authentication request stored by onAuthRequest, or null before it arrives.
     */
    public static AuthRequestEntry getRegistrationRequest(FidoRegistrationFlow flow) {
        return flow.request;
    }

    @Nullable
    public static Map<String, String> getAuthRequestExtraFields(FidoRegistrationFlow flow) {
        return flow.authRequestExtraFields;
    }

    public static FinalChallengeParams getFinalChallengeParams(FidoRegistrationFlow flow) {
        // Null until onAuthRequest has run.
        return flow.finalChallengeParams;
    }

    public static String getUsername(FidoRegistrationFlow flow) {
        return flow.username;
    }

    @Nullable
    public static String getTransactionText(FidoRegistrationFlow flow) {
        return flow.transactionText;
    }

    public static String deviceIdOf(FidoRegistrationFlow flow) {
        // Null when start found no device id; in that case no step is run.
        return flow.deviceId;
    }

    public static String usernameOf(FidoRegistrationFlow flow) {
        // Returns the same field as getUsername.
        return flow.username;
    }

    public static Map<String, AuthenticatorSignAssertion> access$getAuthenticatorAssertions(FidoRegistrationFlow flow) {
        return flow.authenticatorAssertions;
    }

    public static FinalChallengeParams access$getFinalChallengeParams(FidoRegistrationFlow flow) {
        return flow.finalChallengeParams;
    }

    public static String access$getUsername(FidoRegistrationFlow flow) {
        return flow.username;
    }

    public static AuthRequestEntry access$getRequest(FidoRegistrationFlow flow) {
        // Returns the same field as getRegistrationRequest.
        return flow.request;
    }

    @Nullable
    public static Response access$getResponse(FidoRegistrationFlow flow) {
        return flow.response;
    }
}
