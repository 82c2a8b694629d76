/*
 * Builds a PaymentItemConfiguration by letting a caller-supplied function configure a fresh
 * Builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilders6 {

    public static final PaymentItemConfiguration build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        PaymentItemConfiguration.Builder builder = new PaymentItemConfiguration.Builder();
        // The initializer's return value is ignored; only its changes to the builder matter.
        initializer.invoke(builder);
        return builder.build();
    }
}
