/*
 * Turns a binder into the controller interface. asInterface returns null for null, returns the
 * local object when the binder is in this process and implements the interface, and otherwise
 * returns a proxy over the binder.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TileOverlayStub extends BinderStub implements RemoteVolumeController {

    public static RemoteVolumeController asInterface(IBinder obj){
        if (obj == null){
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileOverlayDelegate");
        if (iInterface instanceof RemoteVolumeController){
            return (RemoteVolumeController) iInterface;
        }
        return new RemoteVolumeControllerProxy(obj);
    }

    protected TileOverlayStub() {
        super(null);
    }
}
