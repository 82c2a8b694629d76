/*
 * Wraps the screen's cancel action as a no-argument Kotlin function: invoke delegates to dismiss,
 * which calls cancel on the view model the held screen returns, then yields Unit.
 */
package com.zaldedor.mobile.sca.ui.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PaymentAuthorizationDismissAction extends Lambda implements Function0 {
    final PaymentAuthorizationScreen this$0;

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public PaymentAuthorizationDismissAction(PaymentAuthorizationScreen paymentAuthorizationScreen) {
        super(0);
        this.this$0 = paymentAuthorizationScreen;
    }

    public final void dismiss() {
        this.this$0.getViewModel().cancel();
    }
}
