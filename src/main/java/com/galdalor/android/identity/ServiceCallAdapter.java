/*
 * A listener call adapter that keeps a registration callback alongside the listener key it passes
 * to its superclass.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class ServiceCallAdapter extends ListenerCallAdapter {
    final ListenerRegistration.RegistrationMethod callback;

    /**
     * The key goes to the ListenerCallAdapter constructor, and the callback is kept in a
     * package-visible final field.
     */
    public ServiceCallAdapter(ListenerRegistration.RegistrationMethod callback, ListenerStore.ListenerKey listenerKey) {
        super(listenerKey);
        this.callback = callback;
    }

    @Override
    public final void invokeRequest(com.google.android.gms.common.api.a.b client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        ((ListenerRegistration.RegistrationMethod) null).wrap(this.callback).accept(client, taskCompletionSource);
    }
}
