package com.galdalor.android.identity.oobconfirmations.oobauth;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorView;
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails;

/**
 * <p>
 * The minimal implementation of a {@link BBOutOfBandAuthSessionView} accepts and
 * uses a {@link BBOutOfBandAuthSessionContract} to propagate the user's decision on an out-of-band auth session.
 */
@DoNotObfuscate
public interface BBOutOfBandAuthSessionView<T extends BBOutOfBandAuthSessionContract> extends BBAuthenticatorView<T> {

    /**
     * Prompts the user for approval of the out-of-band auth session with details of the session passed via the {@link BBOutOfBandAuthSessionDetails}
     *
     * @param details to show in the view to ask user for decision
     */
    void promptUserForDecision(@NonNull BBOutOfBandAuthSessionDetails details);
}
