/*
 * Result listener that splits a StatusResult by its Status: onResult calls onSuccess with the
 * whole result when status.j0() is true and onFailure with just the Status otherwise, and
 * subclasses implement both branches.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultCallback implements ResultListener {
    public abstract void onFailure(@NonNull Status status);

    public abstract void onSuccess(@NonNull StatusResult deviceState);

    @Override
    @KeepForSdk
    public final void onResult(@NonNull StatusResult statusResult) {
        Status status = statusResult.getStatus();
        if (status.j0()) {
            onSuccess(statusResult);
        } else {
            onFailure(status);
        }
    }
}
