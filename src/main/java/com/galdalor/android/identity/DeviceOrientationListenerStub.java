/*
 * Base for the receiving side of a binder interface, where asInterface turns an IBinder into a
 * DeviceOrientationListener.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceOrientationListenerStub extends BinderStub implements DeviceOrientationListener {
    public static DeviceOrientationListener asInterface(IBinder binder) {
        // Within the same process the binder hands back its local implementation, which is used
        // directly; otherwise a proxy is built that forwards calls through the binder.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (queryLocalInterface instanceof DeviceOrientationListener) {
            return (DeviceOrientationListener) queryLocalInterface;
        }
        return new DeviceOrientationListenerProxy(binder);
    }

    protected DeviceOrientationListenerStub() {
        super(null);
    }
}
