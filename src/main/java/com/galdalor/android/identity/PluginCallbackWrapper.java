/*
 * Adapts a ResourceHolder to the plugin callback base. Readiness, records and dispatch are all
 * delegated to wrapped.first, and status changes are ignored.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PluginCallbackWrapper extends PluginCallbackBase {
    public final ResourceHolder wrapped;

    public PluginCallbackWrapper(ResourceHolder resourceHolder, TaskCompletionSource taskCompletionSource) {
        super(3, taskCompletionSource);
        this.wrapped = resourceHolder;
    }

    @Override
    public final void onStatusChanged(@NonNull ResponseData2 status, boolean flag) {}

    @Override
    public final boolean isReady(final RequestContext requestContext) {
        return this.wrapped.first.isReady();
    }

    @Nullable
    @Override
    public final ResultItem[] getRecords(final RequestContext requestContext) {
        return this.wrapped.first.getRecords();
    }

    @Override
    public final void dispatchRecord(final RequestContext requestContext) throws RemoteException {
        // Dispatches first, handing over the request data and the inherited completion source; the
        // holder is registered only after that.
        this.wrapped.first.dispatchRecord(requestContext.getRequestData(), this.completionSource);
        final ListenerHolder.ListenerKey listenerKey = this.wrapped.first.getListenerKey();
        // When there is no listener key, nothing is registered in the request's listeners map;
        // otherwise the key maps to the whole holder, not to first.
        if (listenerKey != null) {
            requestContext.getListeners().put(listenerKey, this.wrapped);
        }
    }
}
