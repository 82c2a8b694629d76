/*
 * Wraps a submit action as a no-argument Kotlin function holding the screen and a view model state
 * captured at creation; invoke calls submit, then returns Unit.
 */
package com.zaldedor.mobile.sca.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PaymentAuthorizationSubmitAction extends Lambda implements Function0 {
    final PaymentAuthorizationViewModel.State $state;
    final PaymentAuthorizationScreen this$0;

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public PaymentAuthorizationSubmitAction(PaymentAuthorizationScreen paymentAuthorizationScreen, PaymentAuthorizationViewModel.State state) {
        super(0);
        this.this$0 = paymentAuthorizationScreen;
        this.$state = state;
    }

    public final void submit() {
        PaymentAuthorizationViewModel paymentAuthorizationViewModelImpl = this.this$0.getViewModel();
        // Casts the captured state to State.Gone, so creating this action for any other state
        // makes submit throw ClassCastException; the first component of that Gone value goes to
        // showNextPayment.
        paymentAuthorizationViewModelImpl.showNextPayment(((PaymentAuthorizationViewModel.State.Gone) this.$state).component1());
    }
}
