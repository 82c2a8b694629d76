package com.galdalor.android.identity.requiredactions;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.identity.BBDismissableAuthenticator;

/**
 * User actions reported by the view. Both are passed on to the listener.
 */
@DoNotObfuscate
public interface BBUpdatePasswordAuthenticatorContract extends BBAuthenticatorContract, BBDismissableAuthenticator {

    /**
     * Triggered when the user has confirmed the new password.
     *
     * @param passcode The new passcode (password).
     * @see BBUpdatePasswordAuthenticatorListener#onNewPasswordConfirmed(String)
     */
    void newPasswordConfirmed(String passcode);

    /**
     * Triggered when the user has cancelled changing the password.
     *
     * @see BBUpdatePasswordAuthenticatorListener#onUserCancelled()
     */
    void userCancelled();
}
