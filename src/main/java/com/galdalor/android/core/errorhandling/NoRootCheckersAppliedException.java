/*
 * Unchecked exception carrying only a caller-supplied message, so it propagates without a throws
 * clause.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class NoRootCheckersAppliedException extends RuntimeException {
    public NoRootCheckersAppliedException(@NonNull final String message) {
        super(message);
    }
}
