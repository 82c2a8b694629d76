/*
 * DiffUtil callback for bottom sheet items in which both identity and content are judged by
 * equals. Any change to an item therefore makes it count as a different item.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback2 extends DiffUtil.ItemCallback<BottomSheetItem> {
    @NotNull
    public static final ItemDiffCallback2 INSTANCE = new ItemDiffCallback2();

    /**
     * Only the shared INSTANCE exists, since the constructor is private.
     */
    private ItemDiffCallback2() {
    }

    @Override
    public boolean areContentsTheSame(@NotNull BottomSheetItem oldItem, @NotNull BottomSheetItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Reached only for items already judged the same item, which were equal, so this returns
        // true in practice.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NotNull BottomSheetItem oldItem, @NotNull BottomSheetItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because identity also uses equals, an item with one changed field is treated as removed
        // and inserted, not as changed in place.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
