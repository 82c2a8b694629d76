/*
 * Runnable that, when run, calls the callback held by a DeferredCallbackHolder with a flag fixed
 * at construction. The holder's callback field is read at run time, so it sees whatever callback
 * is set then.
 */
package com.galdalor.android.identity;

public final class DeferredCallbackRunnable
implements Runnable {
    final DeferredCallbackHolder callbackHolder;
    final boolean enabled;

    public DeferredCallbackRunnable(DeferredCallbackHolder deferredCallbackHolder, boolean enabled) {
        this.callbackHolder = deferredCallbackHolder;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.callbackHolder.callback.onCallback(this.enabled);
    }
}
