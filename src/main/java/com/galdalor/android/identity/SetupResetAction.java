/*
 * Zero-argument Kotlin function that calls PaymentFormFragment.callObserveCreateResult on the
 * fragment captured at construction.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetupResetAction extends Lambda implements Function0 {
    final PaymentFormFragment fragment;

    public SetupResetAction(PaymentFormFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        execute();
        // Unit is returned to satisfy Function0's Object result.
        return Unit.INSTANCE;
    }

    public final void execute() {
        PaymentFormFragment.callObserveCreateResult(fragment);
    }
}
