/*
 * Compares DescriptionItem entries for RecyclerView's DiffUtil. The untyped overrides cast both
 * arguments, so items of any other type throw ClassCastException. They then delegate to typed
 * methods that null-check and compare with equals.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionItemDiffCallback extends DiffUtil.ItemCallback {

    public boolean isSameContent(@NotNull DescriptionItem oldItem, @NotNull DescriptionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isSameContent((DescriptionItem) oldItem, (DescriptionItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Item identity uses the same equals test as content, so an edited item never matches its
        // old version. DiffUtil sees it as a removal plus an insertion, not an in-place change.
        return isSameItem((DescriptionItem) oldItem, (DescriptionItem) newItem);
    }

    public boolean isSameItem(@NotNull DescriptionItem oldItem, @NotNull DescriptionItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
