package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsOption;
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsOptionKt;

import org.jetbrains.annotations.NotNull;

public final class PaymentTowardsConfigurer extends x0a implements x88 {
    public static final PaymentTowardsConfigurer INSTANCE = new PaymentTowardsConfigurer();

    public PaymentTowardsConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((PaymentTowardsConfiguration.Builder)builder);
        return ogj.a;
    }

    public final void invoke(@NotNull PaymentTowardsConfiguration.Builder builder) {
        qa9.p(builder, "$this$PaymentTowardsConfiguration");
        // Gives the options in this order: principal only, interest only, then principal and
        // interest. Each option's builder keeps its default settings.
        builder.setPaymentTowardsOptions(bs3.L(new PaymentTowardsOption[]{PaymentTowardsOptionKt.PrincipalOnly(PrincipalOnlyOption.INSTANCE), PaymentTowardsOptionKt.InterestOnly(InterestOnlyOption.INSTANCE), PaymentTowardsOptionKt.PrincipalAndInterest(PrincipalAndInterestOption.INSTANCE)}));
    }
}
