package com.galdalor.android.identity.oobconfirmations.oobauth;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.BBDismissableAuthenticator;
import com.galdalor.android.utils.net.response.Response;

/**
 * Contract to approve, decline or cancel an out-of-band auth session.
 *
 * @see BBOutOfBandAuthSessionView
 */
@DoNotObfuscate
public interface BBOutOfBandAuthSessionContract extends BBAuthenticatorContract, BBDismissableAuthenticator {

    /**
     * Approve the session.
     */
    void approve();

    /**
     * Decline the session.
     */
    void decline();

    /**
     * Cancel the session.
     */
    void cancel();

    /**
     * Cancel the session with the given error. Does nothing by default.
     */
    default void cancelWithError(@NonNull Response response) {}
}
