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

    /** The group's products, or an empty list when the product summary has no such group. */
    @NotNull
    public static final java.util.List<SearchResultDetails> itemsOrEmpty(@org.jetbrains.annotations.Nullable TermDeposits group) {
        return group != null ? group.getProducts() : kotlin.collections.CollectionsKt.emptyList();
    }
}
