/*
 * Creates an amount currency config by running a caller-supplied initializer on a new builder and
 * then building the result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AmountCurrencyConfigs {
    public static final AmountCurrencyConfig buildConfig(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AmountCurrencyConfig.AmountCurrencyBuilder builder = new AmountCurrencyConfig.AmountCurrencyBuilder();
        // The initializer's return value is ignored; only what it sets on the builder counts.
        initializer.invoke(builder);
        return builder.build();
    }
}
