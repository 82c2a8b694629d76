/*
 * Delegate that answers a FIDO authenticator's setup questions for a PasscodeChangeFlowHandler:
 * the user name comes from that handler and the mode is fixed to OTHER.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;

import java.util.Map;

public final class FidoAuthenticatorDelegateImpl implements BBFidoAuthenticatorDelegate {
    final PasscodeChangeFlowHandler owner;

    public FidoAuthenticatorDelegateImpl(PasscodeChangeFlowHandler owner) {
        this.owner = owner;
    }

    @Override
    @NonNull
    public final String getUsername() {
        // Read on each call, so it reflects the handler's pending passcode at the moment the
        // authenticator asks.
        return PasscodeChangeFlowHandler.getPendingPasscode(this.owner);
    }

    @Override
    @NonNull
    public final BBFidoAuthenticator.AuthenticatorMode getAuthenticatorMode() {
        return BBFidoAuthenticator.AuthenticatorMode.OTHER;
    }

    @Override
    @Nullable
    public final String registrationToken() {
        // This getter and the three below return null, so no registration token, final challenge
        // parameters, app id or extra request fields are supplied.
        return null;
    }

    @Override
    @Nullable
    public final FinalChallengeParams getFinalChallengeParams() {
        return null;
    }

    @Override
    @Nullable
    public final String getAppId() {
        return null;
    }

    @Override
    @Nullable
    public final Map<String, String> getAuthRequestExtraFields() {
        return null;
    }
}
