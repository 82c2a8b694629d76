package com.galdalor.android.identity.oobconfirmations.oobauth;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails;

/**
 * Supplies the session details that BBOutOfBandAuthSessionAuthenticator.start() shows to the user.
 */
@DoNotObfuscate
public interface BBOutOfBandAuthSessionAuthenticatorDelegate extends BBAuthenticatorContract.BBAuthenticatorDelegate {

    /**
     * @return details of the out-of-band auth session to show to the user
     */
    @NonNull
    BBOutOfBandAuthSessionDetails getSessionDetails();

    /**
     * Action URL for the session; never null by contract.
     */
    @NonNull String getActionUrl();
}
