/*
 * Handles the result of a service connection for a BaseServiceClient. isConnected checks that the
 * received binder reports the client's expected descriptor, then builds the service interface. It
 * moves the client from state 2 or 3 to state 4 and tells the connected listener. deliverResult
 * passes a failure code to the optional failed listener and then to the client itself.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

public final class ClientServiceCallback extends IntentResultCallback {
    final BaseServiceClient client2;
    @Nullable
    public final IBinder serviceBinder;

    @BinderThread
    public ClientServiceCallback(BaseServiceClient client, int i, IBinder iBinder, Bundle bundle) {
        super(client, i, bundle);
        this.client2 = client;
        this.serviceBinder = iBinder;
    }

    @Override
    public final void deliverResult(ConnectionErrorCode errorCode) {
        // The failed listener is optional and is skipped when null. notifyConnectionFailed runs in
        // either case.
        if (BaseServiceClient.getConnectionFailedListener(this.client2) != null) {
            BaseServiceClient.getConnectionFailedListener(this.client2).onConnectionFailed(errorCode);
        }
        this.client2.notifyConnectionFailed(errorCode);
    }

    @Override
    public final boolean isConnected() {
        String interfaceDescriptor;
        try {
            IBinder iBinder = this.serviceBinder;
            RemoteWrappers.requireNonNull(iBinder);
            // getInterfaceDescriptor throws RemoteException when the remote process has gone away,
            // and that case counts as not connected.
            interfaceDescriptor = iBinder.getInterfaceDescriptor();
        } catch (RemoteException unused) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        // A binder for a different interface is rejected here, before createServiceInterface is
        // asked to wrap it.
        if (!this.client2.getServiceDescriptor().equals(interfaceDescriptor)) {
            Log.w("GmsClient", "service descriptor mismatch: " + this.client2.getServiceDescriptor() + " vs. " + interfaceDescriptor);
            return false;
        }
        IInterface createServiceInterface = this.client2.createServiceInterface(this.serviceBinder);
        // The second compareAndSetState is tried only if the first fails, so the switch to 4
        // succeeds from state 2 or 3. A null interface or any other current state returns false
        // without calling the connected listener.
        if (createServiceInterface == null || !(BaseServiceClient.compareAndSetState(this.client2, 2, 4, createServiceInterface) || BaseServiceClient.compareAndSetState(this.client2, 3, 4, createServiceInterface))) {
            return false;
        }
        BaseServiceClient.setServiceInterface(this.client2, null);
        Bundle extraArgs = this.client2.getExtraArgs();
        BaseServiceClient client = this.client2;
        if (BaseServiceClient.getConnectedListener(client) != null) {
            BaseServiceClient.getConnectedListener(client).onConnected(extraArgs);
        }
        return true;
    }
}
