package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreditCardsList {
    /**
     * The block configures a fresh builder, and the CreditCards is built only after the block returns.
     */
    @NotNull
    public static final CreditCards build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CreditCards.CreditCardsBuilder builder = new CreditCards.CreditCardsBuilder();
        block.invoke(builder);
        return builder.build();
    }

    /** The group's products, or an empty list when the product summary has no such group. */
    @NotNull
    public static final java.util.List<CreditCard2> itemsOrEmpty(@org.jetbrains.annotations.Nullable CreditCards group) {
        return group != null ? group.getProducts() : kotlin.collections.CollectionsKt.emptyList();
    }
}
