package com.galdalor.android.identity.requiredactions;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;

/**
 * Receives the new password or the user's cancellation.
 */
@DoNotObfuscate
public interface BBUpdatePasswordAuthenticatorListener extends BBAuthenticatorContract.BBAuthenticatorListener {

    /**
     * Called when the user has confirmed the new password.
     *
     * @param passcode The new passcode (password).
     **/
    void onNewPasswordConfirmed(String passcode);

    /**
     * Called when the user has decided to cancel changing the password.
     **/
    void onUserCancelled();
}
