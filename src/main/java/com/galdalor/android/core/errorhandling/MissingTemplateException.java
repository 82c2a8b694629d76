/*
 * Deprecated unchecked exception carrying only a message, so any code that still refers to it gets
 * deprecation warnings.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;

@Deprecated
@DoNotObfuscate
public class MissingTemplateException extends RuntimeException {

    public MissingTemplateException(@NonNull final String message) {
        super(message);
    }
}
