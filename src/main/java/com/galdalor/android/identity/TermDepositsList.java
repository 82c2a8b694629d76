package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TermDepositsList {
    /**
     * The block configures a fresh builder, and the TermDeposits is built only after the block returns.
     */
    @NotNull
    public static final TermDeposits build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TermDeposits.TermDepositsBuilder builder = new TermDeposits.TermDepositsBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
