/*
 * Helpers around TransactionsConfiguration. One builds a configuration by running a caller's block
 * on a new Builder. The other two turn a category name into its icon or its display text, with a
 * fallback when the name is not mapped.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryConfigKt {
    public static final TransactionsConfiguration buildConfig(Function1 singleargblock) {
        Intrinsics.checkNotNullParameter(singleargblock, "initializer");
        TransactionsConfiguration.Builder builder = new TransactionsConfiguration.Builder();
        // The block changes the builder and its return value is ignored; build() runs only after
        // the block returns.
        singleargblock.invoke(builder);
        return builder.build();
    }

    @NotNull
    public static final IconResource getCategory(@NotNull TransactionsConfiguration configuration, @NotNull String categoryName) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        // A name missing from the icon map gets the configuration's fallback icon.
        return (IconResource) configuration.getTransactionCategoryIcon().getOrDefault(categoryName, configuration.getFallbackCategoryIcon());
    }

    @NotNull
    public static final DeferredText getCategoryText(@NotNull TransactionsConfiguration configuration, @NotNull String categoryName) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        // A name missing from the text map is shown as its own raw string, wrapped in
        // DeferredText.Constant; for example, "Groceries" with no mapping displays as "Groceries".
        return (DeferredText) configuration.getTransactionCategoryName().getOrDefault(categoryName, new DeferredText.Constant(categoryName));
    }
}
