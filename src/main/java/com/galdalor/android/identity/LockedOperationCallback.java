/*
 * Callback whose execute reports a failure to the wrapped connection callback as
 * ConnectionErrorCode(16, null); it is annotated as guarded by mLock, so it expects to run while
 * that lock is held.
 */
package com.galdalor.android.identity;

import javax.annotation.concurrent.GuardedBy;

public final class LockedOperationCallback extends BaseCallback {
    final ConnectionClient.Callback callback;

    public LockedOperationCallback(LockManager lockManager, CallbackOwner owner, ConnectionClient.Callback callback) {
        super(owner);
        this.callback = callback;
    }

    @Override
    @GuardedBy("mLock")
    public final void execute() {
        callback.onError(new ConnectionErrorCode(16, null));
    }
}
