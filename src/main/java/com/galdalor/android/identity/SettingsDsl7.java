/*
 * Builds a FinancialInsightsJourneyConfiguration by running the given block on a fresh Builder and
 * then calling build, so any field the block leaves unset keeps the Builder's default.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDsl7 {
    public static final FinancialInsightsJourneyConfiguration build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        FinancialInsightsJourneyConfiguration.Builder builder = new FinancialInsightsJourneyConfiguration.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
