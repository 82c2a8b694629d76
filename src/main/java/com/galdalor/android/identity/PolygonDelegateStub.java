/*
 * Base for binder-backed polygon delegates; asInterface turns an IBinder into a PolygonDelegate.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PolygonDelegateStub extends BinderStub
        implements PolygonDelegate {
    public static PolygonDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process returns its local interface, which is used directly;
        // otherwise calls go through a new PolygonDelegateProxy. A null binder gives null.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
        if (queryLocalInterface instanceof PolygonDelegate) {
            return (PolygonDelegate) queryLocalInterface;
        }
        return new PolygonDelegateProxy(binder);
    }

    protected PolygonDelegateStub() {
        super(null);
    }

}
