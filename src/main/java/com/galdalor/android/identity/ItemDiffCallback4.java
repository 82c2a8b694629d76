/*
 * Tells a RecyclerView's DiffUtil how to compare replace-card reason items. Two items count as the
 * same item when their replace-card reason is equal. Their contents are unchanged only when the
 * whole items are equal.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback4 extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The untyped overrides cast to ReplaceCardReasonItem. Any other item type throws
        // ClassCastException.
        return contentsEqual((ReplaceCardReasonItem) oldItem, (ReplaceCardReasonItem) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return idsEqual((ReplaceCardReasonItem) oldItem, (ReplaceCardReasonItem) newItem);
    }

    @SuppressLint({"DiffUtilEquals"})
    public boolean contentsEqual(@NotNull ReplaceCardReasonItem oldItem, @NotNull ReplaceCardReasonItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Only the reason is compared here. Two items with the same reason but other fields changed
     * count as one item whose contents changed, so it is updated in place rather than removed and
     * re-added.
     */
    public boolean idsEqual(@NotNull ReplaceCardReasonItem oldItem, @NotNull ReplaceCardReasonItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getReplaceCardReason(), newItem.getReplaceCardReason());
    }
}
