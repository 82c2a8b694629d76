/*
 * Reports a connection failure to the stored listener as a Status built with a fixed code.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class ConnectionFailedCallback implements com.google.android.gms.common.api.c.c_2 {
    final StatusListener result;

    public ConnectionFailedCallback(com.google.android.gms.common.api.internal.i apiClient, StatusListener statusListener) {
        this.result = statusListener;
    }

    @Override
    public final void v(@NonNull ConnectionErrorCode connectionErrorCode) {
        Status status = new Status(8);
        this.result.onStatus(status);
    }
}
