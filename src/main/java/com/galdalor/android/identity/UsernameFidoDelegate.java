/*
 * Supplies FIDO authentication with a username and leaves every other optional input unset. The
 * username is kept as a char array and turned into a String only when getUsername is called. The
 * mode is fixed to OTHER.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameFidoDelegate implements BBFidoAuthenticatorDelegate {
    @NotNull
    private final char[] username;

    @Override
    @Nullable
    public final Map<String, String> getAuthRequestExtraFields() {
        // Null means no extra fields are added to the auth request, and the same holds for the
        // other null getters below.
        return null;
    }

    @Override
    @Nullable
    public final String getAppId() {
        return null;
    }

    @Override
    @Nullable
    public final String registrationToken() {
        return null;
    }

    @Override
    @Nullable
    public final FinalChallengeParams getFinalChallengeParams() {
        return null;
    }

    @Override
    @NotNull
    public final BBFidoAuthenticator.AuthenticatorMode getAuthenticatorMode() {
        // The mode never changes, whatever username was given.
        return BBFidoAuthenticator.AuthenticatorMode.OTHER;
    }

    public UsernameFidoDelegate(@NotNull char[] user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The caller's array is stored itself, not a copy, so later changes to it show up in
        // getUsername.
        this.username = user;
    }

    @Override
    @NotNull
    public final String getUsername() {
        // A new String is built on each call from the current contents of the array.
        return new String(this.username);
    }
}
