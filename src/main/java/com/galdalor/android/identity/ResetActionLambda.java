package com.galdalor.android.identity;

/**
 * Zero-argument callback bound to one fragment; each call runs
 * PaymentFormFragment.callObserveLoadingState and returns Unit.
 */
public final class ResetActionLambda extends LambdaBase implements Function0 {
    final PaymentFormFragment session;
    public ResetActionLambda(final PaymentFormFragment fragment) {
        super(0);
        session = fragment;
    }
    @Override
    public Object invoke() {
        invokeAction();
        return KotlinUnit.UNIT;
    }
    public final void invokeAction() {
        PaymentFormFragment.callObserveLoadingState(this.session);
    }
}
