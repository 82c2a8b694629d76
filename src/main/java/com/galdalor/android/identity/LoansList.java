package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoansList {
    /**
     * The block configures a fresh builder, and the Loans is built only after the block returns.
     */
    @NotNull
    public static final Loans build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Loans.Builder builder = new Loans.Builder();
        block.invoke(builder);
        return builder.build();
    }

    /** The group's products, or an empty list when the product summary has no such group. */
    @NotNull
    public static final java.util.List<DescriptionSource> itemsOrEmpty(@org.jetbrains.annotations.Nullable Loans group) {
        return group != null ? group.getProducts() : kotlin.collections.CollectionsKt.emptyList();
    }
}
