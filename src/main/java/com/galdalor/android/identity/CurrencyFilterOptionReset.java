/*
 * A single-argument Kotlin lambda that sets a CurrencyFilterOption.Builder's currency to null.
 * invoke delegates to apply and returns Unit, and CurrencyFilterOption.getClearer passes the
 * shared INSTANCE to the factory.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrencyFilterOptionReset extends Lambda<Unit> implements Function1<CurrencyFilterOption.Builder, Unit> {
    public static final CurrencyFilterOptionReset INSTANCE = new CurrencyFilterOptionReset();

    public CurrencyFilterOptionReset() {
        // Declares an arity of 1 to the Kotlin Lambda base.
        super(1);
    }

    public final void apply(@NotNull CurrencyFilterOption.Builder builder) {
        builder.setCurrency(null);
    }

    @Override
    public Unit invoke(CurrencyFilterOption.Builder builder) {
        apply(builder);
        return Unit.INSTANCE;
    }
}
