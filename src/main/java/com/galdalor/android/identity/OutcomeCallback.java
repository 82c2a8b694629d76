package com.galdalor.android.identity;

import androidx.annotation.NonNull;

/**
 * Receives either the result or the error of an operation.
 */
public interface OutcomeCallback {

    /**
     * Results and errors are untyped, so implementers must cast them.
     */
    void onSuccess(@NonNull Object result);

    void onFailure(@NonNull Object error);
}
