/*
 * Base binder stub for the bitmap descriptor factory interface, whose asInterface turns an IBinder
 * into a MediaService.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BitmapDescriptorFactoryStub extends BinderStub implements MediaService {
    public static MediaService asInterface(IBinder iBinder) {
        // A null binder gives null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process returns its own local implementation for this
        // descriptor, so calls skip IPC.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
        if (queryLocalInterface instanceof MediaService) {
            return (MediaService) queryLocalInterface;
        }
        // Remote binder: wrap it in a proxy
        return new BitmapDescriptorFactoryProxy(iBinder);
    }

    protected BitmapDescriptorFactoryStub() {
        super(null);
    }
}
