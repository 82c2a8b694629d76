package com.galdalor.android.identity.oobconfirmations.oobauth;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.utils.net.response.Response;

/**
 * Use the {@link BBOutOfBandAuthSessionAuthenticatorListener} interface to receive
 * callbacks for decisions on and failures of out-of-band auth sessions from a {@link BBOutOfBandAuthSessionAuthenticator}.
 *
 * @see BBOutOfBandAuthSessionAuthenticator
 */
@DoNotObfuscate
public interface BBOutOfBandAuthSessionAuthenticatorListener extends BBAuthenticatorContract.BBAuthenticatorListener {

    /**
     * Listen for decline of the out-of-band auth session.
     */
    void onSessionDecisionDeclined();

    /**
     * Listen for approval of the out-of-band auth session.
     */
    void onSessionDecisionApproved();

    /**
     * All errors are sent to the {@link BBOutOfBandAuthSessionAuthenticatorListener} via the {@link #onSessionDecisionFailed(Response)} method
     */
    void onSessionDecisionFailed(@NonNull Response error);
}
