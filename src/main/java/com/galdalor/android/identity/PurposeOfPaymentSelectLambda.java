/*
 * One-argument callback that stores the chosen purpose of payment on the OtherAmountFragment's
 * payment data. The invoke method casts its argument, applies it and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.PurposeOfPayment;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurposeOfPaymentSelectLambda extends Lambda implements Function1 {

    final OtherAmountFragment screen;

    public PurposeOfPaymentSelectLambda(OtherAmountFragment screen) {
        super(1);
        this.screen = screen;
    }

    public final void applyPurposeOfPayment(@Nullable PurposeOfPayment purposeOfPayment) {
        // A null purpose is passed to the setter unchanged.
        this.screen.getPaymentData().setSelectedPurposeOfPayment(purposeOfPayment);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException here.
        PurposeOfPayment purposeOfPayment = (PurposeOfPayment) obj;
        applyPurposeOfPayment(purposeOfPayment);
        return Unit.INSTANCE;
    }

}
