package com.galdalor.android.identity.requiredactions;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorView;

/**
 * promptForNewPassword is called once, when the authenticator starts.
 */
@DoNotObfuscate
public interface BBUpdatePasswordAuthenticatorView<T extends BBUpdatePasswordAuthenticatorContract> extends BBAuthenticatorView<T> {

    /**
     * Prompt the user to enter the new password.
     */
    void promptForNewPassword();
}
