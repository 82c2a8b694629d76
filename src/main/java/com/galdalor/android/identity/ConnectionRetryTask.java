/*
 * Runnable that applies a connection result to a ConnectionManager. It looks up the manager's
 * RequestContext by API key and stops if there is none. On success it marks the manager connected,
 * then either starts sign-in or asks the client for its remote service with its scopes. On any
 * other result it reports that result to the context as a failure.
 */
package com.galdalor.android.identity;

import android.util.Log;

public final class ConnectionRetryTask implements Runnable {
    final ConnectionErrorCode result;
    final ConnectionManager manager;

    public ConnectionRetryTask(ConnectionManager manager, ConnectionErrorCode result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public final void run() {
        ConnectionManager manager = this.manager;
        RequestContext requestContext = (RequestContext) ApiClientRegistry.getClients(manager.registry).get(ConnectionManager.getApiKey(manager));
        // No context is registered for this API key, so there is nothing to notify.
        if (requestContext == null) {
            return;
        }
        // Every branch of the success path returns on its own, so only unsuccessful results reach
        // the failure report at the end.
        if (this.result.isSuccess()) {
            ConnectionManager.setConnected(this.manager, true);
            if (ConnectionManager.getClient(this.manager).requiresSignIn()) {
                ConnectionManager.startSignIn(this.manager);
                return;
            }
            try {
                ConnectionManager current = this.manager;
                // The null first argument and the client's own scopes are passed through. A
                // SecurityException thrown here is handled below.
                ConnectionManager.getClient(current).getRemoteService(null, ConnectionManager.getClient(current).getScopes());
                return;
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                ConnectionManager.getClient(this.manager).disconnect("Failed to get service from broker.");
                requestContext.onConnectionFailed(new ConnectionErrorCode(10), null);
                return;
            }
        }
        requestContext.onConnectionFailed(this.result, null);
    }
}
