package com.galdalor.android.identity;

/**
 * Reference to Cancellable.cancel bound to receiver. The receiver must be Cancellable or the cast
 * fails.
 */
public final class CancelFunction extends FunctionReferenceAdapter implements Function0 {
    public CancelFunction(Object obj) {
        // The receiver must be Cancellable, otherwise invoking throws ClassCastException.
        super(0, obj, Cancellable.class, "cancel", "cancel()V", 0);
    }

    @Override
    public Object invoke() {
        cancelRequest();
        return KotlinUnit.UNIT;
    }

    public final void cancelRequest() {
        ((Cancellable) this.receiver).cancel();
    }
}
