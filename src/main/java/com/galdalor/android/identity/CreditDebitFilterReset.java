/*
 * Singleton one-argument lambda that clears the indicator on a filter-option builder; the option's
 * clearer is built by applying it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreditDebitFilterReset extends Lambda implements Function1 {
    public static final CreditDebitFilterReset INSTANCE = new CreditDebitFilterReset();

    public CreditDebitFilterReset() {
        super(1);
    }

    public final void resetBuilder(@NotNull CreditDebitFilterOption.CreditDebitFilterOptionBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreditDebitFilterOption");
        builder.setCreditDebitIndicator(null);
    }

    @Override
    public Object invoke(Object o) {
        resetBuilder((CreditDebitFilterOption.CreditDebitFilterOptionBuilder) o);
        // Returns Unit because the builder is changed in place and nothing is produced.
        return kotlin.Unit.INSTANCE;
    }
}
