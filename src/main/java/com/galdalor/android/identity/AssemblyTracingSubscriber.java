/*
 * Wraps a subscriber to tag errors with an assembly name; subscription and completion pass
 * straight to the delegate.
 */
package com.galdalor.android.identity;

import rx.exceptions.AssemblyStackTraceException;

public final class AssemblyTracingSubscriber implements Subscriber {
    final Subscriber delegate;
    final String assemblyName;

    public AssemblyTracingSubscriber(final Subscriber delegate, final String assemblyName) {
        this.delegate = delegate;
        this.assemblyName = assemblyName;
    }

    @Override
    public void onSubscribe(final Subscription s) {
        this.delegate.onSubscribe(s);
    }

    @Override
    public void onComplete() {
        this.delegate.onComplete();
    }

    /**
     * A new AssemblyStackTraceException carrying the name is built and given the error through a.
     * Only then does the delegate receive the same Throwable instance.
     */
    @Override
    public void onError(final Throwable e) {
        new AssemblyStackTraceException(this.assemblyName).a(e);
        this.delegate.onError(e);
    }
}
