/*
 * Function reference to Cancellable.cancel on the held receiver; invoking it casts the receiver to
 * Cancellable, calls cancel and returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
public final class CancelReference extends FunctionReferenceAdapter implements Function0 {
    public CancelReference(Object receiver) {
        super(0, receiver, Cancellable.class, "cancel", "cancel()V", 0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return kotlin.Unit.INSTANCE;
    }

    public final void onInvoke() {
        ((Cancellable) this.receiver).cancel();
    }
}
