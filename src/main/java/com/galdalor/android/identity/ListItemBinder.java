/*
 * Binds one account row: bindItem installs a click listener on the row view, then draws the right
 * accessory text and the text badge from the model; invoke runs bindItem.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListItemBinder extends Lambda implements Function0 {
    final AccountItemViewHolder holder;
    final AccountViewHolderModel model;
    public ListItemBinder(AccountItemViewHolder $holder, AccountViewHolderModel $model) {
        super(0);
        holder = $holder;
        model = $model;
    }

    /**
     * Static click entry point that runs the holder's block with the given model.
     */
    public static void onItemClicked(AccountItemViewHolder holder, AccountViewHolderModel model, View view) {
        handleClick(holder, model, view);
    }

    /**
     * Both null checks throw before the block runs; the view argument is not used.
     */
    private static final void handleClick(AccountItemViewHolder this$0, AccountViewHolderModel $model, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($model, "$model");
        AccountItemViewHolder.getBlock(this$0).invoke($model);
    }

    public final void bindItem() {
        RecyclerView.ViewHolder viewHolder = holder;
        View itemView = viewHolder.itemView;
        AccountViewHolderModel viewModel = model;

        // The listener captures this bind's holder and model, so each bindItem installs a new one
        // and a rebound row never reports a stale model.
        itemView.setOnClickListener(new ViewClickListener(viewHolder, viewModel, 25));
        AccountItemViewHolder.invokeRightAccessoryText(holder, model);
        AccountItemViewHolder.invokeTextBadge(holder, model);
    }

    @Override
    public Object invoke() {
        this.bindItem();
        return Unit.INSTANCE;
    }
}
