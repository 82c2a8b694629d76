/*
 * Calls emitAndSchedule on the owning timed buffer subscriber each time call runs. It holds no
 * state of its own.
 */
package com.galdalor.android.identity;

public final class ScheduledCallRunnable implements h90 {

    final TimedBufferOperator.TimedBufferSubscriber owner;

    public ScheduledCallRunnable(TimedBufferOperator.TimedBufferSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        owner.emitAndSchedule();
    }
}
