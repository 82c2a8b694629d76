/*
 * Builds an ExtraLoanInfoAmortisationConfiguration by handing a fresh Builder to the given block.
 * The block sets fields on that builder, and the builder's build result is returned.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl16 {
    public static final ExtraLoanInfoAmortisationConfiguration build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ExtraLoanInfoAmortisationConfiguration.Builder upcomingPaymentsAppConfigBuilder = new ExtraLoanInfoAmortisationConfiguration.Builder();
        // The block's return value is ignored; only its changes to the builder matter.
        block.invoke(upcomingPaymentsAppConfigBuilder);
        return upcomingPaymentsAppConfigBuilder.build();
    }
}
