/*
 * Adapts a no-argument action into a one-argument callback. Any value passed to call is cast to
 * Throwable, and the action then runs without receiving it.
 */
package com.galdalor.android.identity;

public final class ErrorActionAdapter implements Action1 {
    final VoidAction action;
    final ThreadedTaskRunner runner;

    public ErrorActionAdapter(ThreadedTaskRunner threadedTaskRunner, VoidAction voidAction) {
        this.runner = threadedTaskRunner;
        this.action = voidAction;
    }

    public void onError(Throwable th) {
        this.action.call();
    }

    @Override
    public void call(Object obj) {
        onError((Throwable) obj);
    }
}
