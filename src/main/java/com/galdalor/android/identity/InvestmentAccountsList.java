package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InvestmentAccountsList {
    /**
     * The block configures a fresh builder, and the InvestmentAccounts is built only after the block returns.
     */
    @NotNull
    public static final InvestmentAccounts build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        InvestmentAccounts.InvestmentAccountsBuilder builder = new InvestmentAccounts.InvestmentAccountsBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
