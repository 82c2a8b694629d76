/*
 * Accept step that passes the stored Location to the first argument's setLocation, then sets a
 * null result on the second; a RemoteException from setLocation skips that result.
 */
package com.galdalor.android.identity;

import android.location.Location;
import android.os.RemoteException;

public final class LocationRequestCallback implements ResultAcceptor {
    private final Location location;

    public LocationRequestCallback(Location location2) {
        this.location = location2;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        ((RemoteListService) obj).setLocation(this.location);
        ((ResultHandler) obj2).setResult(null);
    }
}
