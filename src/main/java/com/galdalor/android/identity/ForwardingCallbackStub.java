/*
 * Remote callback stub that wraps each received IViewWrapper in a new Channel and passes it on to
 * the Listener given at construction.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class ForwardingCallbackStub extends RemoteStub {
    final Listener callback;

    public ForwardingCallbackStub(StubBinder binder, Listener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onResult(IViewWrapper sdkKey) throws RemoteException {
        this.callback.onEvent(new Channel(sdkKey));
    }
}
