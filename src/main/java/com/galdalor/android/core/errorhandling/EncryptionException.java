/*
 * Unchecked exception built either from a message alone or from an optional message plus the
 * exception that caused it.
 */
package com.galdalor.android.core.errorhandling;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

@DoNotObfuscate
public class EncryptionException extends RuntimeException {
    public EncryptionException(@NonNull final String message) {
        super(message);
    }

    /**
     * The wrapped cause keeps the underlying stack trace, and the message here may be null.
     */
    public EncryptionException(@Nullable final String message, @NonNull final Exception exception) {
        super(message, exception);
    }
}
