/*
 * When run, reports a ConnectionErrorCode made from 4 to the listener that
 * ConnectionOwner.listenerOf gives for the held owner.
 */
package com.galdalor.android.identity;

public final class OwnerTaskRunnable implements Runnable {
    final ConnectionOwner owner;

    public OwnerTaskRunnable(ConnectionOwner connectionOwner) {
        this.owner = connectionOwner;
    }

    @Override
    public final void run() {
        ConnectionOwner.listenerOf(this.owner).report(new ConnectionErrorCode(4));
    }
}
