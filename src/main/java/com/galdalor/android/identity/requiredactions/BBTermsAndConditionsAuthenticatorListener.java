package com.galdalor.android.identity.requiredactions;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;

/**
 * Receives the user's final choice. Accept, decline and cancel are the only outcomes.
 */
@DoNotObfuscate
public interface BBTermsAndConditionsAuthenticatorListener extends BBAuthenticatorContract.BBAuthenticatorListener {

    /**
     * Called when the user has accepted the terms and conditions.
     **/
    void onTermsAndConditionsAccepted();

    /**
     * Called when the user has declined the terms and conditions.
     **/
    void onTermsAndConditionsDeclined();

    /**
     * Called when the user has decided to cancel the terms authentication flow.
     **/
    void onUserCancelled();
}
