/*
 * Builds an Amount4 by handing a new Amount4.Builder to the initializer and then calling build on
 * it, so each call starts from a fresh builder.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OptionsDsl {

    public static final Amount4 buildOptions(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Amount4.Builder builder = new Amount4.Builder();
        initializer.invoke(builder);
        return builder.build();
    }
}
