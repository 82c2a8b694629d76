package com.galdalor.android.identity;

import java.util.Currency;

import org.jetbrains.annotations.NotNull;

public final class EurCurrencyInit extends LambdaBase implements SingleArgBlock {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EurCurrencyInit INSTANCE = new EurCurrencyInit();

    public EurCurrencyInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configureEur((CurrencyInfo.Builder) obj);
        return KotlinUnit.UNIT;
    }

    public final void configureEur(@NotNull CurrencyInfo.Builder CurrencyInfo) {
        qa9.p(CurrencyInfo, "$this$CurrencyInfo");
        // Sets the builder's currency to euro, replacing any value set earlier.
        CurrencyInfo.setCurrency(Currency.getInstance("EUR"));
    }
}
