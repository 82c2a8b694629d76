/*
 * Wraps an observable callback so that every subscriber it receives is wrapped in an
 * AssemblyTracingSubscriber before being passed on.
 */
package com.galdalor.android.identity;

public final class TaggedCallback implements RxObservable.Callback {
    public static volatile boolean debugEnabled;
    final RxObservable.Callback delegate;
    final String traceId;

    public TaggedCallback(RxObservable.Callback callback) {
        this.delegate = callback;
        // The trace id is captured once, when the wrapper is built, and reused for every
        // subscription.
        this.traceId = AssemblyTrace.capture();
    }

    public void callTagged(Subscriber subscriber) {
        this.delegate.call(new AssemblyTracingSubscriber(subscriber, this.traceId));
    }

    @Override
    public void call(Object obj) {
        this.callTagged((Subscriber)obj);
    }
}
