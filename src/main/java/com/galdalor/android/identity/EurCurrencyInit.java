/*
 * Builder initializer that sets a CurrencyInfo builder's currency to the euro. It holds no state,
 * so the single shared INSTANCE can be reused everywhere.
 */
package com.galdalor.android.identity;

import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EurCurrencyInit extends Lambda implements Function1 {
    public static final EurCurrencyInit INSTANCE = new EurCurrencyInit();

    public EurCurrencyInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException if invoke receives anything other than a
        // CurrencyInfo.Builder.
        configureEur((CurrencyInfo.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configureEur(@NotNull CurrencyInfo.Builder CurrencyInfo) {
        Intrinsics.checkNotNullParameter(CurrencyInfo, "$this$CurrencyInfo");
        // Currency.getInstance with the ISO 4217 code EUR returns the euro Currency instance.
        CurrencyInfo.setCurrency(Currency.getInstance("EUR"));
    }
}
