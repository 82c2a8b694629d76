/*
 * Adapter that exposes a LocationManagerClient's service as a LocationService, casting the result
 * and letting DeadObjectException propagate to callers.
 */
package com.galdalor.android.identity;

import android.os.DeadObjectException;

public final class RemoteCallWrapper implements RemoteServiceSource {
    final LocationManagerClient binder;

    public RemoteCallWrapper(LocationManagerClient binder) {
        this.binder = binder;
    }

    public final LocationService getRemoteResult() throws DeadObjectException {
        return (LocationService) binder.getService();
    }
}
