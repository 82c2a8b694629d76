/*
 * Adapts pocket transaction items to RecyclerView rows through the ViewBinder base: its untyped
 * overrides cast to TransactionItem3 and TransactionViewHolder and delegate to typed methods. Rows
 * are inflated from one fixed layout, and each holder receives the block function and the journey
 * configuration. Two items count as the same row when their transaction ids are equal and as
 * unchanged only when the whole items are equal; recycling clears the holder's icon.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PocketsTransactionsAdapter extends ViewBinder {

    /**
     * Set once in the static initializer; getLayoutResId, getItemLayoutRes and createViewHolder
     * all use this one value.
     */
    @Deprecated
    @LayoutRes
    private static final int itemResId;

    @NotNull
    private final Function1 block;
    @NotNull
    private final PocketsJourneyConfiguration configuration;

    public PocketsTransactionsAdapter(@NotNull Function1 block, @NotNull PocketsJourneyConfiguration configuration) {
        // Passes TransactionItem3 as the model class to the base binder.
        super(TransactionItem3.class);
        Intrinsics.checkNotNullParameter(block, "block");
        Intrinsics.checkNotNullParameter(configuration, "configuration");

        this.block = block;
        this.configuration = configuration;
    }

    public static final int getLayoutResId() {
        return itemResId;
    }

    @Override
    public void bindItem(Object model, RecyclerView.ViewHolder holder) {
        // Throws ClassCastException if the base hands over a model or holder of another type.
        bindModel((TransactionItem3) model, (TransactionViewHolder) holder);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return contentsMatch((TransactionItem3) oldItem, (TransactionItem3) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return idsMatch((TransactionItem3) oldItem, (TransactionItem3) newItem);
    }

    @Override
    public int getItemLayoutRes() {
        return itemResId;
    }

    @Override
    public void recycleItem(RecyclerView.ViewHolder holder) {
        unbindViewHolder((TransactionViewHolder) holder);
    }

    @SuppressLint("DiffUtilEquals")
    public boolean contentsMatch(@NotNull TransactionItem3 oldItem, @NotNull TransactionItem3 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual calls equals on the old item and also treats two nulls as equal.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean idsMatch(@NotNull TransactionItem3 oldItem, @NotNull TransactionItem3 newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-safe equality, so two items that both lack a transaction id count as the same row.
        return Intrinsics.areEqual(oldItem.getTransactionId(), newItem.getTransactionId());
    }

    public void bindModel(@NotNull TransactionItem3 model, @NotNull TransactionViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.bind(model);
    }

    @Override
    @NotNull
    public TransactionViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function1 function0 = this.block;
        PocketsJourneyConfiguration config = this.configuration;

        // Inflates without attaching so the RecyclerView adds the view itself; passing true would
        // make inflate return the parent instead of the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(itemResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…itemResId, parent, false)");
        return new TransactionViewHolder(function0, config, view);
    }

    /**
     * Runs on recycle so a reused holder does not keep showing the previous transaction's icon.
     */
    public void unbindViewHolder(@NotNull TransactionViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.clearIcon();
    }

    static {
        itemResId = com.galdalor.android.retail.journey.pockets.R.layout.pockets_journey_transactions_list_item;
    }
}
