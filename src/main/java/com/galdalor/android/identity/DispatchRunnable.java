/*
 * Holds a task and its callback until run is called, then hands both to one of three dispatch
 * routines. The routine is chosen by an integer kind fixed at construction.
 */
package com.galdalor.android.identity;

public final class DispatchRunnable implements Runnable {
    /**
     * A kind of 0 selects the primary routine and 1 the secondary one. Every other value,
     * negatives included, falls through to the default routine.
     */
    public final int kind;
    public final Runnable task;
    public final TaskExecutor.Callback callback;

    public DispatchRunnable(Runnable task, TaskExecutor.Callback callback, int kind) {
        this.kind = kind;
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        TaskExecutor.Callback taskCallback = this.callback;
        Runnable runnable = this.task;
        // The kind chosen at construction selects the dispatch routine
        switch (i) {
            case 0:
                TaskDispatch.dispatchPrimary(runnable, taskCallback);
                return;
            case 1:
                TaskDispatch.dispatchSecondary(runnable, taskCallback);
                return;
            default:
                TaskDispatch.dispatchDefault(runnable, taskCallback);
                return;
        }
    }
}
