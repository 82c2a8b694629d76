/*
 * Implements ResultCallbacks by passing each callback's data to the captured manager through
 * static helpers on its class. Every body runs between lock() and unlock() on the object j gives
 * for the manager. The unlock sits in a finally block, so an exception from a helper still
 * unlocks. restoreState passes the bundle to p, then ConnectionErrorCode.SUCCESS to k, then calls
 * C. bindItem passes its own code to k and then calls C, with no bundle step. setFlag picks one of
 * two paths from the manager's state.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClientConnectionCallbacks implements ResultCallbacks {
    final com.google.android.gms.common.api.internal.b connectionManager;

    public ClientConnectionCallbacks(com.google.android.gms.common.api.internal.b connectionManager, ConnectionOptions connectionOptions) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final void restoreState(@Nullable Bundle bundle) {
        com.google.android.gms.common.api.internal.b.j(this.connectionManager).lock();

        try {
            // The order is the bundle, then the SUCCESS code, then C. A null bundle is passed on
            // unchanged.
            com.google.android.gms.common.api.internal.b.p(this.connectionManager, bundle);
            com.google.android.gms.common.api.internal.b.k(this.connectionManager, ConnectionErrorCode.SUCCESS);
            com.google.android.gms.common.api.internal.b.C(this.connectionManager);
        } finally {
            com.google.android.gms.common.api.internal.b.j(this.connectionManager).unlock();
        }

    }

    @Override
    public final void bindItem(@NonNull ConnectionErrorCode connectionErrorCode) {
        com.google.android.gms.common.api.internal.b.j(this.connectionManager).lock();

        try {
            // The steps match restoreState without the bundle step, and the caller's code replaces
            // SUCCESS.
            com.google.android.gms.common.api.internal.b.k(this.connectionManager, connectionErrorCode);
            com.google.android.gms.common.api.internal.b.C(this.connectionManager);
        } finally {
            com.google.android.gms.common.api.internal.b.j(this.connectionManager).unlock();
        }

    }

    @Override
    public final void setFlag(int flag, boolean wasSignInRequired) {
        com.google.android.gms.common.api.internal.b.j(this.connectionManager).lock();

        try {
            com.google.android.gms.common.api.internal.b manager = this.connectionManager;
            // The first path is taken only when D is false and f returns a non-null object whose
            // g0 is true. f is called twice, so the null check only guards the g0 call if both
            // calls return the same object.
            if (!com.google.android.gms.common.api.internal.b.D(manager)
                    && com.google.android.gms.common.api.internal.b.f(manager) != null
                    && com.google.android.gms.common.api.internal.b.f(manager).g0()) {
                com.google.android.gms.common.api.internal.b.m(this.connectionManager, true);
                com.google.android.gms.common.api.internal.b.i(this.connectionManager).p(flag);
            } else {
                // On this path m gets false, and both the flag and wasSignInRequired go to o. The
                // first path passes only the flag, to p on i's result.
                com.google.android.gms.common.api.internal.b.m(this.connectionManager, false);
                com.google.android.gms.common.api.internal.b.o(this.connectionManager, flag, wasSignInRequired);
            }
        } finally {
            com.google.android.gms.common.api.internal.b.j(this.connectionManager).unlock();
        }

    }
}
