package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.OtherAmountFormConfigurationKt;
import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionSelection;

import org.jetbrains.annotations.NotNull;

public final class PaymentOptionSelectionConfigurer extends x0a implements x88 {
    public static final PaymentOptionSelectionConfigurer INSTANCE = new PaymentOptionSelectionConfigurer();

    public PaymentOptionSelectionConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((PaymentOptionSelection.Builder)builder);
        return ogj.a;
    }

    /**
     * Uses OtherAmountFormConfigurer for the other-amount form and a launch condition that always
     * returns true.
     */
    public final void invoke(@NotNull PaymentOptionSelection.Builder builder) {
        qa9.p(builder, "$this$PaymentOptionSelection");
        builder.setOtherAmountFormConfiguration(OtherAmountFormConfigurationKt.OtherAmountFormConfiguration(OtherAmountFormConfigurer.INSTANCE));
        builder.setLaunchCondition(AlwaysLaunchCondition.INSTANCE);
    }
}
