/*
 * Builder-style entry point: creates a fresh UpcomingPaymentsAmountConfiguration.Builder, lets the
 * initializer change it, then returns build(). The initializer's own return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UpcomingPaymentsAmountConfigurationDsl {
    public static final UpcomingPaymentsAmountConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        UpcomingPaymentsAmountConfiguration.Builder builder = new UpcomingPaymentsAmountConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
