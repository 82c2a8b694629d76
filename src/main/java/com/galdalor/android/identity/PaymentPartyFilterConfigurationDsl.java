/*
 * Builds a PaymentPartyFilterConfiguration by running the given block on a new builder and then
 * calling build.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.filters.PaymentPartyFilterConfiguration;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentPartyFilterConfigurationDsl {
    public static final PaymentPartyFilterConfiguration build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        PaymentPartyFilterConfiguration.Builder builder = new PaymentPartyFilterConfiguration.Builder();
        // The block only gets the builder, and whatever it leaves unset is left to the builder's
        // build.
        block.invoke(builder);
        return builder.build();
    }
}
