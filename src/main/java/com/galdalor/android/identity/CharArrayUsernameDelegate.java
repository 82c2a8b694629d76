/*
 * Supplies a FIDO authenticator with nothing but a username, held as a char array. Every other
 * answer is fixed: mode OTHER, and null for extra auth fields, app id, final challenge params and
 * registration token.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CharArrayUsernameDelegate implements BBFidoAuthenticatorDelegate {

    /**
     * The caller's array itself, not a copy, so later changes to it show up in getUsername.
     */
    final char[] usernameChars;

    public CharArrayUsernameDelegate(char[] usernameChars) {
        this.usernameChars = usernameChars;
    }

    @Nullable
    @Override
    public Map<String, String> getAuthRequestExtraFields() {
        return null;
    }

    @NotNull
    @Override
    public String getUsername() {
        // Builds a new String from the array's current contents on each call.
        return new String(usernameChars);
    }

    @NotNull
    @Override
    public BBFidoAuthenticator.AuthenticatorMode getAuthenticatorMode() {
        return BBFidoAuthenticator.AuthenticatorMode.OTHER;
    }

    @Nullable
    @Override
    public String getAppId() {
        return null;
    }

    @Nullable
    @Override
    public FinalChallengeParams getFinalChallengeParams() {
        return null;
    }

    @Nullable
    @Override
    public String registrationToken() {
        return null;
    }
}
