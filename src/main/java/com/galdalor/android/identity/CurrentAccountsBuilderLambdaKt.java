package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CurrentAccountsBuilderLambdaKt {
    /**
     * The block configures a fresh builder, and the CurrentAccounts is built only after the block returns.
     */
    @NotNull
    public static final CurrentAccounts build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CurrentAccounts.Builder builder = new CurrentAccounts.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
