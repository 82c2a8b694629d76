/*
 * Adapts an out-of-band auth challenge handler to the authenticator delegate interface. Both the
 * action URL and the session details come from static accessors called on the stored handler. The
 * class keeps no other state, so every call goes to the handler.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticatorDelegate;
import com.galdalor.android.identity.oobconfirmations.oobauth.challenge.BBOutOfBandAuthSessionChallengeHandler;
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails;

public final class OutOfBandAuthenticatorDelegate implements BBOutOfBandAuthSessionAuthenticatorDelegate {
    /**
     * The handler behind both getters; it is passed to static accessors instead of having its
     * methods called directly.
     */
    final BBOutOfBandAuthSessionChallengeHandler handler;

    public OutOfBandAuthenticatorDelegate(BBOutOfBandAuthSessionChallengeHandler handler) {
        this.handler = handler;
    }

    @Override // com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticatorDelegate
    @NonNull
    public final String getActionUrl() {
        // The URL is fetched on each call and not cached.
        return BBOutOfBandAuthSessionChallengeHandler.getActionUrl(this.handler);
    }

    @Override // com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticatorDelegate
    @NonNull
    public final BBOutOfBandAuthSessionDetails getSessionDetails() {
        return BBOutOfBandAuthSessionChallengeHandler.getAuthSessionDetails(this.handler);
    }
}
