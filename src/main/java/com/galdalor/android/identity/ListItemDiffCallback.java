/*
 * DiffUtil item callback for statement categories: two items are the same when they are equal as
 * whole objects, and their contents are the same when the category names are equal.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback<AccountStatementsCategoryModel> {
    public boolean areContentsTheSame(@NotNull AccountStatementsCategoryModel oldItem, @NotNull AccountStatementsCategoryModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil calls this only for pairs that areItemsTheSame accepted; areEqual compares the
        // names with equals and treats two nulls as equal.
        return Intrinsics.areEqual(oldItem.getCategoryName(), newItem.getCategoryName());
    }

    public boolean areItemsTheSame(@NotNull AccountStatementsCategoryModel oldItem, @NotNull AccountStatementsCategoryModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
