/*
 * Configures the payment option selection step. Its other-amount form is built by
 * OtherAmountFormConfigurer, and its launch condition always approves, so the selection is offered
 * for every payment.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.OtherAmountFormConfigurationKt;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionSelection;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentOptionSelectionConfigurer extends Lambda implements Function1 {
    public static final PaymentOptionSelectionConfigurer INSTANCE = new PaymentOptionSelectionConfigurer();

    public PaymentOptionSelectionConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((PaymentOptionSelection.Builder)builder);
        // Function1 needs an object result, so the typed call is followed by Unit.
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PaymentOptionSelection.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$PaymentOptionSelection");
        // The form's block sets the loan amount title, the payment-towards options and the
        // positive-amount validator.
        builder.setOtherAmountFormConfiguration(OtherAmountFormConfigurationKt.OtherAmountFormConfiguration(OtherAmountFormConfigurer.INSTANCE));
        // This condition returns true for any data and configuration.
        builder.setLaunchCondition(AlwaysLaunchCondition.INSTANCE);
    }
}
