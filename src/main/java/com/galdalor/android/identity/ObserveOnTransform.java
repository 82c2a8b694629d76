package com.galdalor.android.identity;

/**
 * Applies the wrapped transformer and moves the resulting stream onto the given scheduler.
 */
public final class ObserveOnTransform implements ValueCallback {
    final ValueCallback upstream;

    final StreamScheduler scheduler;

    public ObserveOnTransform(ValueCallback upstream, StreamScheduler scheduler) {
        this.upstream = upstream;
        this.scheduler = scheduler;
    }

    public EventStream transform(EventStream upstream) {
        // observeOn is applied to the wrapped transformer's output, so the scheduler switch comes
        // after that transformer.
        return ((EventStream) this.upstream.call(upstream)).observeOn(scheduler);
    }

    @Override
    public Object call(Object param) {
        return transform((EventStream) param);
    }
}
