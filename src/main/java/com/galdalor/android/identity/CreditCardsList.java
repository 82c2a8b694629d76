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
}
