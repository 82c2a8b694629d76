/*
 * Builds TransactionGetRequestParameters by handing a fresh Builder to the initializer function,
 * which configures it, and then building it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigFactory7 {
    public static final TransactionGetRequestParameters create(Function1 initializer) {
        // A null initializer throws before any builder exists.
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TransactionGetRequestParameters.Builder builder = new TransactionGetRequestParameters.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
