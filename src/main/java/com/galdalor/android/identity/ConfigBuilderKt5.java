/*
 * Helpers for CardProductGroup. One runs a configuration block against a fresh builder and builds
 * the result; the other gives null-safe access to the group's product list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigBuilderKt5 {
    public static final CardProductGroup buildConfig(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CardProductGroup.CardProductGroupBuilder cardProductGroupBuilder = new CardProductGroup.CardProductGroupBuilder();
        // The block changes the builder in place and its return value is ignored. build runs only
        // after the block finishes.
        block.invoke(cardProductGroupBuilder);
        return cardProductGroupBuilder.build();
    }

    @NotNull
    public static final List<DebitCard2> itemsOrEmpty(@Nullable CardProductGroup cardProductGroup) {
        List<DebitCard2> products;
        // Returns an empty list when either the group or its product list is null, so callers can
        // iterate without checks.
        return (cardProductGroup == null || (products = cardProductGroup.getProducts()) == null) ? CollectionsKt.emptyList() : products;
    }
}
