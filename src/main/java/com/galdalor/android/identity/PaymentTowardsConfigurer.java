/*
 * Configures which parts of a loan a payment can go towards. It offers three options (principal
 * only, interest only, principal and interest), and each is built from a block that leaves its
 * builder at defaults.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsConfiguration;
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsOption;
import com.galdalor.android.retail.journey.payments.configuration.PaymentTowardsOptionKt;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentTowardsConfigurer extends Lambda implements Function1 {
    public static final PaymentTowardsConfigurer INSTANCE = new PaymentTowardsConfigurer();

    public PaymentTowardsConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object builder) {
        this.invoke((PaymentTowardsConfiguration.Builder)builder);
        // Function1 needs an object result, so the typed call is followed by Unit.
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull PaymentTowardsConfiguration.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$PaymentTowardsConfiguration");
        // The list is fixed at three entries in this order, and setting it replaces whatever
        // options the builder held before. Each option's block only checks its builder for null,
        // so all three keep their default settings.
        builder.setPaymentTowardsOptions(CollectionsKt.listOf(new PaymentTowardsOption[]{PaymentTowardsOptionKt.PrincipalOnly(PrincipalOnlyOption.INSTANCE), PaymentTowardsOptionKt.InterestOnly(InterestOnlyOption.INSTANCE), PaymentTowardsOptionKt.PrincipalAndInterest(PrincipalAndInterestOption.INSTANCE)}));
    }
}
