/*
 * Helpers for CurrentAccounts: one builds an instance through a caller-configured builder, and the
 * other turns a possibly missing product list into a list that is never null.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class RuleDslKt {
    public static final CurrentAccounts build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        CurrentAccounts.Builder builder = new CurrentAccounts.Builder();
        block.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final List<CurrentAccount2> itemsOrEmpty(@Nullable CurrentAccounts accounts) {
        List<CurrentAccount2> products;
        if (accounts != null) {
            products = accounts.getProducts();
            if (products != null) {
                return products;
            }
        }

        // Reached when accounts is null or has no product list; Kotlin's emptyList is read-only,
        // so callers must not add to it.
        products = CollectionsKt.emptyList();
        return products;
    }
}
