/*
 * One checked-change listener class serves two different switches. The int passed last to the
 * constructor picks which body runs, and the three stored objects are cast to that body's argument
 * types each time the button's checked state changes.
 */
package com.galdalor.android.identity;

import android.widget.CompoundButton;

import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsOption;
import com.galdalor.android.retail.journey.payments.otheramountform.view.PaymentTowardsOptionSelector;
import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public CheckedChangeListener(Object first, Object second, Object third, int classId) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // the class id selects which of the shared listener bodies runs
        switch (this.$r8$classId) {
            case 0:
                // Id 0 forwards to the card lock view holder's handler, with f$0, f$1 and f$2 read
                // as the card option, the switch listener and the holder.
                CardLockViewHolder.onCheckedChanged((CardOption2) this.f$0, (SwitchListener) this.f$1, (CardLockViewHolder) this.f$2, button, isChecked);
                return;
            // Any other id goes to the payment selector. Objects whose types don't match the
            // chosen id throw ClassCastException at the first change, not at construction.
            default:
                PaymentTowardsOptionSelector.a((PaymentTowardsOptionSelector) this.f$0, (PaymentTowardsOption) this.f$1, (Function1) this.f$2, button, isChecked);
        }
    }
}
