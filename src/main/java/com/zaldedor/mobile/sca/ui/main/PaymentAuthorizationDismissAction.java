package com.zaldedor.mobile.sca.ui.main;

import com.galdalor.android.identity.ogj;
import com.galdalor.android.identity.v88;
import com.galdalor.android.identity.x0a;

public final class PaymentAuthorizationDismissAction extends x0a implements v88 {
    final PaymentAuthorizationScreen this$0;

    @Override
    public Object invoke() {
        dismiss();
        return ogj.a;
    }

    public PaymentAuthorizationDismissAction(PaymentAuthorizationScreen paymentAuthorizationScreen) {
        super(0);
        this.this$0 = paymentAuthorizationScreen;
    }

    /**
     * Cancels through the screen's view model. No state is captured, so this works whatever the
     * screen shows.
     */
    public final void dismiss() {
        PaymentAuthorizationScreen.getViewModel(this.this$0).cancel();
    }
}
