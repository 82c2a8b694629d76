/*
 * Takes a remote service and a TaskCompletionSource. While this callback is enabled, it registers
 * a LocationSettingsCallback on the service under the listener registration's key. When the
 * callback is disabled, nothing is registered and the task is left untouched.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class ServiceCallDispatcher extends ToggleableCallback {
    final FusedLocationClient fusedLocationClient;
    final ListenerRegistration listenerRegistration;

    public ServiceCallDispatcher(FusedLocationClient fusedLocationClient, ListenerRegistration listenerRegistration) {
        this.fusedLocationClient = fusedLocationClient;
        this.listenerRegistration = listenerRegistration;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        RemoteListService remoteListService = (RemoteListService) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        if (this.isEnabled()) {
            LocationSettingsCallback callback = new LocationSettingsCallback(this.fusedLocationClient, taskCompletionSource);
            try {
                ListenerRegistration.ListenerKey key = this.listenerRegistration.getListenerHolder();
                // A null key skips registration without completing or failing the task.
                if (key != null) {
                    remoteListService.register(key, callback);
                }
            } catch (RuntimeException e) {
                // Runtime failures while fetching the key or registering are caught and handed to
                // the task's d method instead of propagating. A RemoteException is not caught and
                // leaves accept.
                taskCompletionSource.d(e);
            }
        }
    }
}
