package com.galdalor.android.identity;

/**
 * Function-reference adapter that calls cancel() on its receiver.
 */
public final class CancelReference extends FunctionReferenceAdapter implements Function0 {
    public CancelReference(Object receiver) {
        super(0, receiver, Cancellable.class, "cancel", "cancel()V", 0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return KotlinUnit.INSTANCE;
    }

    /**
     * The receiver is cast on each call, so it must implement Cancellable.
     */
    public final void onInvoke() {
        ((Cancellable) this.receiver).cancel();
    }
}
