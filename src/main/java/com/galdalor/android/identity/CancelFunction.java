package com.galdalor.android.identity;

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
