/*
 * DiffUtil item callback for lists of mixed item types. Each comparison is delegated to an
 * ItemDelegate that ListToggleKt.findLastMatching picks from the delegates list for the new item.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemDiffCallback2 extends DiffUtil.ItemCallback<Object> {
    final List<ItemDelegate> delegates;

    public ListItemDiffCallback2(List<? extends ItemDelegate> delegates) {
        this.delegates = (List<ItemDelegate>) delegates;
    }

    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The delegate is chosen from newItem only, so the old item is compared by the delegate
        // that handles the new one.
        return ListToggleKt.findLastMatching(this.delegates, newItem).areContentsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return ListToggleKt.findLastMatching(this.delegates, newItem).areItemsTheSame(oldItem, newItem);
    }
}
