/*
 * Creates a new CurrentAccount3 builder, runs the configuration block on it, and returns the
 * result of build.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentConfigDsl {
    public static final CurrentAccount3 build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CurrentAccount3.Builder builder = new CurrentAccount3.Builder();
        // The block has to finish changing the builder before build is called.
        block.invoke(builder);
        return builder.build();
    }
}
