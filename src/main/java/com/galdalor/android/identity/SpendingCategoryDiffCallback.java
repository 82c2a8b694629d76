/*
 * List diff callback for spending category items. Two items are the same entry when their names
 * match, and their contents are unchanged when the items are equal as a whole.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingCategoryDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return this.hasSameId((SpendingCategoryItem) oldItem, (SpendingCategoryItem) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return this.contentsEqual((SpendingCategoryItem) oldItem, (SpendingCategoryItem) newItem);
    }

    public boolean hasSameId(@NotNull SpendingCategoryItem oldItem, @NotNull SpendingCategoryItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The name is the identity key. Two categories with the same name but other differing
        // fields count as one item with changed contents, while a renamed category counts as a
        // removal plus an insertion.
        return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
    }

    public boolean contentsEqual(@NotNull SpendingCategoryItem oldItem, @NotNull SpendingCategoryItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
