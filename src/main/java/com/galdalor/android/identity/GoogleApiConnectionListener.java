/*
 * Connection callbacks that forward events to the client g held in apiClient. o starts a new
 * ConnectionCallback for the client, p does nothing, and v handles a connection error while
 * holding a lock.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.c;
import com.google.android.gms.common.api.internal.g;

public final class GoogleApiConnectionListener implements c.b, c.c_2 {
    public GoogleApiConnectionListener(g client, ConnectionListenerAccess access) {
        this.apiClient = client;
    }

    @Override
    public final void o(@Nullable Bundle bundle) {
        ConnectionSettings tmp = NullChecks.checkNotNull(g.v(this.apiClient));
        NullChecks.checkNotNull(g.x(this.apiClient)).start(new ConnectionCallback(this.apiClient));
    }

    @Override
    public final void p(int i) {
    }

    @Override
    public final void v(@NonNull ConnectionErrorCode connectionResult) {
        // The lock from g.z is held while g.I chooses between g.A followed by g.E, or g.C with the
        // result. The finally block releases it even when a call throws.
        g.z(this.apiClient).lock();
        try {
            if (g.I(this.apiClient, connectionResult)) {
                g.A(this.apiClient);
                g.E(this.apiClient);
            } else {
                g.C(this.apiClient, connectionResult);
            }
        } finally {
            g.z(this.apiClient).unlock();
        }
    }

    final g apiClient;
}
