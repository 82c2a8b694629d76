/*
 * Checked exception whose message names an authenticator class already registered with the
 * identity client.
 */
package com.galdalor.android.identity.client;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class AuthenticatorAlreadyExistsException extends Exception {
    public AuthenticatorAlreadyExistsException(@NonNull String message) {
        super(message);
    }
}
