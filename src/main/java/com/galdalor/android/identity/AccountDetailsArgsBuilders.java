package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountDetailsArgsBuilders {
    /**
     * Applies the block to a fresh builder, then builds the account details screen's arguments.
     */
    @NotNull
    public static final ParcelHolder build(@NotNull Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        ParcelHolder.ParcelBuilder builder = new ParcelHolder.ParcelBuilder();
        block.invoke(builder);
        return builder.build();
    }
}
