/*
 * Maps product row data to a row item by passing one of three configurers to RowItemBuilder. Every
 * instance is equal to every other and hashes to 1.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultRequestFactory implements ResultMapper4 {
    @Override
    @NotNull
    public FinancialInstitutionProductRowItem map(@NotNull ProductRowData params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // No item selects ProductRowItemConfigurer, an item without details selects
        // ProductRowItemDetailsConfigurer, and an item with details selects
        // ProductRowItemInitializer.
        return params.getItem() == null ? RowItemBuilder.build(new ProductRowItemConfigurer(params)) : params.getItem().getDetails() == null ? RowItemBuilder.build(new ProductRowItemDetailsConfigurer(params)) : RowItemBuilder.build(new ProductRowItemInitializer(params));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof DefaultRequestFactory) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
