/*
 * Receives the panorama-ready callback through the binder stub and forwards it to an
 * EventListener2. The delegate is first wrapped in a RequestDispatcher before the listener sees
 * it.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class CallbackAdapter2 extends StreetViewPanoramaReadyCallbackStub {
    final EventListener2 callback;

    public CallbackAdapter2(StreetViewPanoramaHost host, EventListener2 eventListener2) {
        this.callback = eventListener2;
    }

    @Override
    public final void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException {
        this.callback.onEvent(new RequestDispatcher(streetViewPanoramaDelegate));
    }
}
