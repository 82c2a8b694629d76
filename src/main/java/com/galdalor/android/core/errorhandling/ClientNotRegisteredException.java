/*
 * Unchecked exception that carries only a caller-supplied message, so methods may throw it without
 * a throws clause.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class ClientNotRegisteredException extends RuntimeException {

    public ClientNotRegisteredException(@NonNull final String message) {
        super(message);
    }
}
