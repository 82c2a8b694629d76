/*
 * Deprecated unchecked exception that holds just the given message, so references to it produce
 * deprecation warnings at compile time.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@Deprecated
@DoNotObfuscate
public class NativeWidgetInitializationException extends RuntimeException {

    public NativeWidgetInitializationException(@NonNull final String message) {
        super(message);
    }
}
