/*
 * Runnable that defers a dispatch: when run, it hands its stored runnable and callback to one of
 * three static Dispatcher routines picked by an integer mode.
 */
package com.galdalor.android.identity;

public final class DispatchRunnable2 implements Runnable {

    public final int mode;
    public final Dispatcher owner;
    public final Runnable runnable;
    public final DispatchHelper.DispatchCallback callback;

    public DispatchRunnable2(Dispatcher dispatcher, Runnable runnable, DispatchHelper.DispatchCallback dispatchCallback, int mode) {
        this.mode = mode;
        this.owner = dispatcher;
        this.runnable = runnable;
        this.callback = dispatchCallback;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Dispatcher dispatcher = this.owner;
        DispatchHelper.DispatchCallback dispatchCallback = this.callback;
        Runnable runnable = this.runnable;
        // Mode 0 selects the normal routine and 1 the urgent one; any other value, for example 2
        // or -1, falls through to the default routine.
        switch (mode) {
            case 0:
                Dispatcher.dispatchNormal(dispatcher, runnable, dispatchCallback);
                return;
            case 1:
                Dispatcher.dispatchUrgent(dispatcher, runnable, dispatchCallback);
                return;
            default:
                Dispatcher.dispatchDefault(dispatcher, runnable, dispatchCallback);
                return;
        }
    }
}
