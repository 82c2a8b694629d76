/*
 * An operator that wraps a downstream subscriber in a SchedulingSubscriber built from its
 * scheduler, ignore-empty flag and buffer size. lift is the typed entry point and call is the
 * untyped one.
 */
package com.galdalor.android.identity;

public final class LiftingOperator implements ReactiveSource.ResultMapper {

    private final TaskScheduler source;

    private final boolean ignoreEmpty;

    private final int bufferSize;

    public LiftingOperator(TaskScheduler scheduler, boolean ignoreEmpty) {
        this(scheduler, ignoreEmpty, BufferDefaults.SIZE);
    }

    /**
     * Independent of any instance's scheduler: returns a RebatchOperator with the given size.
     */
    public static <T> ReactiveSource.ResultMapper create(int bufferSize) {
        return new RebatchOperator(bufferSize);
    }

    public StreamSubscriber lift(StreamSubscriber subscribers) {
        TaskScheduler scheduler = this.source;
        // these schedulers run on the calling thread, so no rescheduling is needed
        if (scheduler instanceof ImmediateTaskScheduler)
            return subscribers;
        else if (scheduler instanceof TrampolineTaskScheduler)
            return subscribers;

        SchedulingSubscriber observeOnSubscriber = new SchedulingSubscriber(scheduler, subscribers, this.ignoreEmpty, this.bufferSize);
        // init runs before the wrapper is returned to the caller.
        observeOnSubscriber.init();
        return observeOnSubscriber;
    }

    @Override
    public Object call(Object o) {
        return lift((StreamSubscriber) o);
    }

    public LiftingOperator(TaskScheduler scheduler, boolean ignoreEmpty, int bufferSize) {
        this.source = scheduler;
        this.ignoreEmpty = ignoreEmpty;
        // A zero or negative size falls back to BufferDefaults.SIZE: 16 stays 16, while 0 or -4
        // becomes the default.
        this.bufferSize = bufferSize > 0 ? bufferSize : BufferDefaults.SIZE;
    }



}
