/*
 * Builds a TransactionItem2 by letting the initializer configure a new builder and then returning
 * what that builder builds. A null initializer fails the parameter check.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigurationBuilders {

    public static final TransactionItem2 build(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        TransactionItem2.Builder builder = new TransactionItem2.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
