/*
 * Builds a SpendingLimitsSelectChannelScreenConfiguration by running the initializer on a fresh
 * Builder and then calling build, so anything build requires must be set inside the initializer.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslFactoryKt {

    public static final SpendingLimitsSelectChannelScreenConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        SpendingLimitsSelectChannelScreenConfiguration.Builder builder = new SpendingLimitsSelectChannelScreenConfiguration.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
