/*
 * Handles the supervisor's delayed messages for service connections; each message carries a
 * ConnectionKey in obj. Message 0 unbinds and removes a connection whose isActive() is true.
 * Message 1 treats a connection still in state 3 as timed out and reports it as disconnected. Both
 * branches run while holding the supervisor's connection map as the lock, and any other what is
 * left unhandled by returning false.
 */
package com.galdalor.android.identity;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ClientSupervisorHandler implements Handler.Callback {
    public ClientSupervisorHandler(ClientSupervisor clientSupervisor, SupervisorCallbackMarker marker) {
        this.supervisor = clientSupervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what != 0) {
            if (what != 1) {
                return false;
            }
            synchronized (ClientSupervisor.getConnections(this.supervisor)) {
                ConnectionKey key = (ConnectionKey) message.obj;
                ConnectionState connectionState = (ConnectionState) ClientSupervisor.getConnections(this.supervisor).get(key);
                // State 3 is the only state treated as a timeout. Any other state, or a key no
                // longer in the map, leaves the connection untouched.
                if (connectionState != null && connectionState.getState() == 3) {
                    String keyText = String.valueOf(key);
                    // The Exception is never thrown; it only gives the log entry a stack trace.
                    Exception exception = new Exception();
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(keyText), exception);
                    ComponentName componentName = connectionState.getComponentName();
                    // Picks the component name in this order: the state's, then the key's, then
                    // one built from the key's package with class name unknown. This way
                    // onServiceDisconnected always receives a non-null name.
                    if (componentName == null) {
                        componentName = key.getComponentName();
                    }
                    if (componentName == null) {
                        String packageName = key.getPackageName();
                        RemoteWrappers.requireNonEmpty(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    connectionState.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (ClientSupervisor.getConnections(this.supervisor)) {
            ConnectionKey key = (ConnectionKey) message.obj;
            ConnectionState connectionState = (ConnectionState) ClientSupervisor.getConnections(this.supervisor).get(key);
            if (connectionState != null && connectionState.isActive()) {
                if (connectionState.isBound()) {
                    connectionState.unbind("GmsClientSupervisor");
                }
                ClientSupervisor.getConnections(this.supervisor).remove(key);
            }
        }
        return true;
    }

    final ClientSupervisor supervisor;
}
