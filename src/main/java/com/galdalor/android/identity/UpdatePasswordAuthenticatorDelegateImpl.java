/*
 * A concrete implementation of BBUpdatePasswordAuthenticatorDelegate that adds no members, so it
 * uses that interface's behavior as it is.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorDelegate;

public final class UpdatePasswordAuthenticatorDelegateImpl implements BBUpdatePasswordAuthenticatorDelegate {
}
