/*
 * Binder stub base whose static asInterface turns an IBinder into a RawMessage.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GroundOverlayDelegateStub extends BinderStub implements RawMessage {

    /**
     * Returns null for a null binder. If a local object registered under the descriptor already
     * implements RawMessage, that object is returned; otherwise the binder is wrapped in a
     * GroundOverlayDelegateProxy.
     */
    public static RawMessage asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
        if (queryLocalInterface instanceof RawMessage) {
            return (RawMessage) queryLocalInterface;
        }
        return new GroundOverlayDelegateProxy(iBinder);
    }


    protected GroundOverlayDelegateStub() {
        super(null);
    }
}
