/*
 * Runs an operation by looking up the callback stored in its Callbacks holder and passing it the
 * client and the task completion source.
 */
package com.galdalor.android.identity;

import android.os.RemoteException;

public final class CallbackAwareOperation extends OperationBase {
    final OperationBase.Callbacks callbacks;

    public CallbackAwareOperation(OperationBase.Callbacks callbacks, FeatureVersionInfo[] featureVersionInfoArr, boolean method, int i) {
        super(featureVersionInfoArr, method, i);
        this.callbacks = callbacks;
    }

    /**
     * The callback decides whether the task completes or fails. This method only forwards the
     * client and the TaskCompletionSource to it.
     */
    @Override 
    public final void doExecute(com.google.android.gms.common.api.a.b client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        OperationBase.Callbacks.getCallback(this.callbacks).accept(client, taskCompletionSource);
    }
}
