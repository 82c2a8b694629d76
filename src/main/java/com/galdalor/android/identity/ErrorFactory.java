/*
 * Non-instantiable factory: create wraps uri and recoverable in a new
 * CodeSetupToCodeCompletedDirections and always passes 0 as the third argument.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    @NonNull
    public static CodeSetupToCodeCompletedDirections create(@NonNull final String uri, final boolean recoverable) {
        return new CodeSetupToCodeCompletedDirections(uri, recoverable, 0);
    }
}
