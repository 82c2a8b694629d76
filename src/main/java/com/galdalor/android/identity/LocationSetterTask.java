/*
 * ApiMethod that, when executed against a client, sets the stored Location on it and then records
 * a fixed Status as its result.
 */
package com.galdalor.android.identity;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class LocationSetterTask extends ApiMethod {
    final Location location;

    public LocationSetterTask(LocationApiImpl api, com.google.android.gms.common.api.c apiClient, Location loc) {
        super(apiClient);
        this.location = loc;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.a.b client) throws RemoteException {
        ((RemoteListService) client).setLocation(this.location);
        // Reached only if setLocation returns; a RemoteException from it leaves execute before any
        // result is set.
        setResult(Status.g);
    }
}
