/*
 * Server-side binder stub that receives a remote call carrying a panorama delegate binder. It
 * converts that binder into an IStreetViewPanoramaDelegate and passes it to
 * onStreetViewPanoramaReady, which subclasses implement.
 */
package com.galdalor.android.identity;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class StreetViewPanoramaReadyCallbackStub extends BinderStub implements IOnStreetViewPanoramaReadyCallback {
    public StreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override // com.galdalor.android.identity.BinderStub
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled. Its payload is one strong binder, which may be null
        // and is then passed on as a null delegate.
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            IStreetViewPanoramaDelegate streetViewPanoramaDelegate;
            if (binder == null) {
                streetViewPanoramaDelegate = null;
            } else {
                // Uses the local object when the binder lives in the same process and implements
                // the interface. Otherwise it wraps the binder in a StreetViewPanoramaDelegate
                // proxy.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
                streetViewPanoramaDelegate = localInterface instanceof IStreetViewPanoramaDelegate ? (IStreetViewPanoramaDelegate) localInterface : new StreetViewPanoramaDelegate(binder);
            }
            onStreetViewPanoramaReady(streetViewPanoramaDelegate);
            // The reply is marked as successful only after the callback returns. An exception
            // thrown by the callback skips this line.
            reply.writeNoException();
            return true;
        }
        // Returns false for any other code, so the base BinderStub can handle or reject it.
        return false;
    }

    @Override
    public abstract void onStreetViewPanoramaReady(IStreetViewPanoramaDelegate delegate) throws RemoteException;
}
