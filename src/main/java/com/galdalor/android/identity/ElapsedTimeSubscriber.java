/*
 * Wraps each value passed downstream in a TimeInterval holding the time since the previous value;
 * completion and errors pass through unchanged.
 */
package com.galdalor.android.identity;

public final class ElapsedTimeSubscriber extends BaseSubscriber {
    final ObservableLiftOperator clock;
    final BaseSubscriber downstream;
    private long lastTime;

    public ElapsedTimeSubscriber(ObservableLiftOperator observableLiftOperator, BaseSubscriber baseSubscriber, BaseSubscriber baseSubscriber2) {
        super(baseSubscriber);
        this.clock = observableLiftOperator;
        this.downstream = baseSubscriber2;
        // Seeding from construction time gives the first value an interval too, e.g. built at 100
        // and first value at 130 gives 30.
        this.lastTime = observableLiftOperator.operator.now();
    }

    @Override
    public void onCompleted() {
        this.downstream.onCompleted();
    }

    // Emits each value together with the time elapsed since the previous one.
    @Override
    public void onNext(Object obj) {
        long c = this.clock.operator.now();
        this.downstream.onNext(new TimeInterval(c - this.lastTime, obj));
        // Updating only after emitting means values at 130 and 175 yield intervals 30 and 45.
        this.lastTime = c;
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
