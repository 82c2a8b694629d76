/*
 * Unchecked exception carrying only a caller-supplied message, so it can be thrown from any method
 * undeclared.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class InvalidConfigException extends RuntimeException {

    public InvalidConfigException(@NonNull final String message) {
        super(message);
    }
}
