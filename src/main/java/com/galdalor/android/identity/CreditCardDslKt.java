/*
 * Builds a CreditCard2 by handing a fresh builder to the block to fill, then building it once the
 * block returns.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreditCardDslKt {
    @NotNull
    public static final CreditCard2 build(@NotNull Function1 block) {
        // A null block fails here, before any builder is made.
        Intrinsics.checkNotNullParameter(block, "block");
        CreditCard2.Builder builder = new CreditCard2.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
