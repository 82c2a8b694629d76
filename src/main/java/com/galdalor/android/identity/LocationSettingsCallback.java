/*
 * Completes a TaskCompletionSource from a location-service StatusResult. When the status's e0()
 * returns 0, c receives Boolean.TRUE. Otherwise d receives an ApiException, including when the
 * status is missing.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class LocationSettingsCallback extends LocationCallbackBase2 {
    final TaskCompletionSource taskCompletionSource;

    public LocationSettingsCallback(FusedLocationClient client, TaskCompletionSource taskCompletionSource) {
        super();
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(StatusResult result) throws RemoteException {
        Status status = result.getStatus();
        // A null status still completes the task. It goes through d with an exception built from a
        // new Status that carries a fixed message.
        if (status == null) {
            this.taskCompletionSource.d(new ApiException(new Status(8, "Got null status from location service")));
        } else if (status.e0() == 0) {
            this.taskCompletionSource.c(Boolean.TRUE);
        } else {
            // Every other non-zero status becomes an exception through
            // ApiExceptionFactory.fromStatus.
            this.taskCompletionSource.d(ApiExceptionFactory.fromStatus(status));
        }
    }

    @Override
    public final void zzc() {
    }
}
