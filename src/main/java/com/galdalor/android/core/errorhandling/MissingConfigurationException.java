/*
 * Unchecked exception that keeps just the message it is given, so callers need not declare it.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class MissingConfigurationException extends RuntimeException {

    public MissingConfigurationException(@NonNull final String message) {
        super(message);
    }
}
