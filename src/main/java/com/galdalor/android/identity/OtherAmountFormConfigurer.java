/*
 * Configures the other-amount form of a payment journey. It sets a loan-specific amount field
 * title, attaches the three payment-towards options built by PaymentTowardsConfigurer, and
 * validates entries with AmountValidator.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.OtherAmountFormConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsConfigurationKt;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherAmountFormConfigurer extends Lambda implements Function1 {
    public static final OtherAmountFormConfigurer INSTANCE = new OtherAmountFormConfigurer();

    public OtherAmountFormConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((OtherAmountFormConfiguration.Builder)builder);
        // Function1 needs an object result, so the typed call is followed by Unit.
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull OtherAmountFormConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$OtherAmountFormConfiguration");
        // DeferredText.Resource holds only the string resource id, and the text is looked up
        // later.
        builder.setAmountFieldTitle(new DeferredText.Resource(com.galdalor.android.retail.journey.payments.R.string.retail_payments_other_amount_form_amount_field_loan_title));
        // PaymentTowardsConfigurer supplies principal only, interest only, and principal and
        // interest, in that order.
        builder.setPaymentTowardsConfiguration(PaymentTowardsConfigurationKt.PaymentTowardsConfiguration(PaymentTowardsConfigurer.INSTANCE));
        // With this validator, zero or a negative amount fails with the currency-symbol error
        // message.
        builder.setOnValidate(AmountValidator.INSTANCE);
    }
}
