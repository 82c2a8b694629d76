/*
 * Checked exception holding only a message, so unlike the runtime exceptions beside it, callers
 * must catch or declare it.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class AuthenticatorAlreadyExistsException extends Exception {
    public AuthenticatorAlreadyExistsException(@NonNull final String message) {
        super(message);
    }
}
