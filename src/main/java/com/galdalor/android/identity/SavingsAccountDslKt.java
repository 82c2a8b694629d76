/*
 * Builds a SavingsAccount2 through a DSL: a new builder is passed to the block, which sets its
 * fields, and the block's filled builder is then built and returned.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SavingsAccountDslKt {
    @NotNull
    public static final SavingsAccount2 build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        SavingsAccount2.Builder builder = new SavingsAccount2.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
