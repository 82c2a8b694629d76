package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;

/**
 * Receives either a result or a failure Status. Both arguments are annotated non-null.
 */
public interface ResultCallback15 {
    /**
     * Called when the result is ready.
     *
     * @param result the successful result
     */
    @KeepForSdk
    void onSuccess(@NonNull Object result);

    /**
     * Called when the operation failed.
     *
     * @param status the failure status
     */
    @KeepForSdk
    void onFailure(@NonNull Status status);
}
