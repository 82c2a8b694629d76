/*
 * One click listener class that serves two buttons of a PaymentStepFragment, with the id given at
 * construction choosing the action.
 */
package com.galdalor.android.identity;

import android.view.View;

public final class ClickActionListener2 implements View.OnClickListener {
    public final int $id;
    public final PaymentStepFragment this$0;

    public ClickActionListener2(PaymentStepFragment paymentStepFragment, int i) {
        this.$id = i;
        this.this$0 = paymentStepFragment;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 continues, and every other value, not only 1, goes back.
        switch (this.$id) {
            case 0:
                PaymentStepFragment.onContinueClick(this.this$0, view);
                return;
            default:
                PaymentStepFragment.onBackClick(this.this$0, view);
                return;
        }
    }

}
