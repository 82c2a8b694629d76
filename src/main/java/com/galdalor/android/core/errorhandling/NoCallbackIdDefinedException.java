/*
 * Deprecated unchecked exception whose only state is the supplied message, so referring to it
 * triggers deprecation warnings.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@Deprecated
@DoNotObfuscate
public class NoCallbackIdDefinedException extends RuntimeException {

    public NoCallbackIdDefinedException(@NonNull final String message) {
        super(message);
    }
}
