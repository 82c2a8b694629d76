/*
 * Submits a stored list to a remote list service and passes the results to a wrapped handler.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

import java.util.List;

public final class ListCallbackConsumer implements ResultAcceptor {
    private final List items;

    public ListCallbackConsumer(List items) {
        this.items = items;
    }

    @Override
    public final void accept(Object remote, Object handler) throws RemoteException {
        List list = this.items;
        // Both casts throw ClassCastException if the arguments have other types.
        RemoteListService remoteListService = (RemoteListService)remote;
        ResultHandler resultHandler = (ResultHandler)handler;
        // The handler is wrapped in ListResponseCallback4 before the call.
        remoteListService.submitList(list, new ListResponseCallback4(resultHandler));
    }
}
