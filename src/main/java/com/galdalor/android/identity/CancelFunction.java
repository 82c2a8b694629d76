/*
 * Bound function reference that, when invoked with no arguments, calls cancel() on the receiver
 * given at construction and returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
public final class CancelFunction extends FunctionReferenceAdapter implements Function0 {
    public CancelFunction(Object obj) {
        super(0, obj, Cancellable.class, "cancel", "cancel()V", 0);
    }

    @Override
    public Object invoke() {
        cancelRequest();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Casts the receiver to Cancellable on each call, so a receiver of another type fails here
     * with ClassCastException.
     */
    public final void cancelRequest() {
        ((Cancellable) this.receiver).cancel();
    }
}
