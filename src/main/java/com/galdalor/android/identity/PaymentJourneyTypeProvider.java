/*
 * Supplies the fragment's payment journey type, with the Default type turned into null, so callers
 * see only non-default types.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.Default;
import com.galdalor.android.retail.journey.payments.PaymentJourneyType;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyTypeProvider extends Lambda implements Function0 {
    final PaymentStepFragment fragment;

    public PaymentJourneyTypeProvider(PaymentStepFragment paymentStepFragment) {
        super(0);
        this.fragment = paymentStepFragment;
    }

    @Override
    @Nullable
    public final PaymentJourneyType invoke() {
        // The journey type is read on each invoke, not at construction, so later changes on the
        // fragment are seen.
        if (Intrinsics.areEqual(this.fragment.getJourneyType(), Default.INSTANCE)) {
            return null;
        }
        return this.fragment.getJourneyType();
    }
}
