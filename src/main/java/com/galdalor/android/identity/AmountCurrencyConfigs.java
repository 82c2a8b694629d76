package com.galdalor.android.identity;

public abstract class AmountCurrencyConfigs {
    /**
     * Runs the initializer on a fresh builder and then builds, so each call returns a new config.
     */
    public static final AmountCurrencyConfig buildConfig(SingleArgBlock initializer) {
        NullChecks.checkParameter(initializer, "initializer");
        AmountCurrencyConfig.AmountCurrencyBuilder builder = new AmountCurrencyConfig.AmountCurrencyBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
