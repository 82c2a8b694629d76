/*
 * Delegate type for the update-password authenticator; it adds nothing to the base authenticator
 * delegate.
 */
package com.galdalor.android.identity.requiredactions;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;

@DoNotObfuscate
public interface BBUpdatePasswordAuthenticatorDelegate extends BBAuthenticatorContract.BBAuthenticatorDelegate {
}
