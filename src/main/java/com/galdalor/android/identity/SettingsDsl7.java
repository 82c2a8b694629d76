package com.galdalor.android.identity;

public abstract class SettingsDsl7 {
    public static final FinancialInsightsJourneyConfiguration build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        FinancialInsightsJourneyConfiguration.Builder builder = new FinancialInsightsJourneyConfiguration.Builder();
        // Runs the initializer on a fresh builder, then builds, so each call yields a separate
        // configuration.
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
