/*
 * A zero-argument function bound to a PaymentFormFragment that, when run, calls that fragment's
 * callObserveLoadingState.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetActionLambda extends Lambda implements Function0 {
    final PaymentFormFragment session;
    public ResetActionLambda(final PaymentFormFragment fragment) {
        super(0);
        session = fragment;
    }
    @Override
    public Object invoke() {
        invokeAction();
        // Unit is returned so the call meets the Function0 contract; invokeAction does the actual
        // work.
        return Unit.INSTANCE;
    }
    public final void invokeAction() {
        PaymentFormFragment.callObserveLoadingState(this.session);
    }
}
