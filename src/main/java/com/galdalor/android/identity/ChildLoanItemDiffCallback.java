/*
 * Tells a RecyclerView DiffUtil pass whether two ChildLoanItemConfiguration entries match, using
 * the same equality check for both item identity and content. The untyped overrides cast and
 * delegate to the typed overloads, and one shared instance is exposed because the callback holds
 * no state.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChildLoanItemDiffCallback extends DiffUtil.ItemCallback {
    @NotNull
    public static final ChildLoanItemDiffCallback INSTANCE = new ChildLoanItemDiffCallback();

    private ChildLoanItemDiffCallback() {
    }

    @SuppressLint("DiffUtilEquals")
    public boolean areContentsTheSame(@NotNull ChildLoanItemConfiguration oldItem, @NotNull ChildLoanItemConfiguration newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual defers to ChildLoanItemConfiguration.equals and treats two nulls as
        // equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return areContentsTheSame((ChildLoanItemConfiguration) oldItem, (ChildLoanItemConfiguration) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return areItemsTheSame((ChildLoanItemConfiguration) oldItem, (ChildLoanItemConfiguration) newItem);
    }

    /**
     * Because identity also uses full equality, an item whose fields changed is reported as a
     * removal plus an insertion rather than an in-place change.
     */
    public boolean areItemsTheSame(@NotNull ChildLoanItemConfiguration oldItem, @NotNull ChildLoanItemConfiguration newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
