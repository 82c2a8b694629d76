/*
 * Applies the captured enabled flag to a RemoteListService and then completes the TaskResultSink
 * with a null result.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class RemoteListEnabler implements ResultAcceptor {
    private final boolean enabled;

    public RemoteListEnabler(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object service, Object resultSink) throws RemoteException {
        boolean enabled = this.enabled;
        RemoteListService remoteListService = (RemoteListService) service;
        TaskResultSink taskResultSink = (TaskResultSink) resultSink;
        // The result is set only after setEnabled returns; if setEnabled throws a RemoteException,
        // the result is never set and the exception propagates.
        remoteListService.setEnabled(enabled);
        taskResultSink.setResult(null);
    }
}
