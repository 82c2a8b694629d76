/*
 * Pass-through subscriber that forwards values and completion unchanged to a downstream subscriber
 * and, on error, first links an assembly-trace exception carrying the stored message to the
 * failure.
 */
package com.galdalor.android.identity;

import rx.exceptions.AssemblyStackTraceException;

public final class AssemblyTraceSubscriber extends BaseSubscriber {
    final String assemblyMessage;
    final BaseSubscriber downstream;

    public AssemblyTraceSubscriber(BaseSubscriber baseSubscriber, String str) {
        super(baseSubscriber);
        this.downstream = baseSubscriber;
        this.assemblyMessage = str;
    }

    @Override
    public void onCompleted() {
        this.downstream.onCompleted();
    }

    @Override
    public void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public void onError(Throwable th) {
        // A new trace object is built for each error and given the original throwable through
        // a(th), and that same throwable, not a wrapper, then goes downstream.
        new AssemblyStackTraceException(this.assemblyMessage).a(th);
        this.downstream.onError(th);
    }
}
