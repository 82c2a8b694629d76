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

    /** The group's products, or an empty list when the product summary has no such group. */
    @NotNull
    public static final java.util.List<InvestmentAccount3> itemsOrEmpty(@org.jetbrains.annotations.Nullable InvestmentAccounts group) {
        return group != null ? group.getProducts() : kotlin.collections.CollectionsKt.emptyList();
    }
}
