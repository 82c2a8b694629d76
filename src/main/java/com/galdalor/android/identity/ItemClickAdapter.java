/*
 * List adapter for an account selector. It inflates one item layout per view holder, binds each
 * holder to its AccountSelectorListItem, and passes the tapped item to a callback. The diff
 * callback given to the base class decides which list changes re-bind rows. The click listener is
 * set once per holder in onCreateViewHolder, so each tap finds its item through the holder's
 * adapter position at tap time, not at creation time.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickAdapter extends ListAdapter {

    /**
     * Receives the tapped list item; its return value is ignored.
     */
    @NotNull
    private final Function1 onItemClickListener;

    public ItemClickAdapter(@NotNull Function1 onItemClickListener) {
        super(new AccountSelectorDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        this.onItemClickListener = onItemClickListener;
    }

    // Called by the click listener attached in onCreateViewHolder
    public static void handleItemClick(ItemClickAdapter itemClickAdapter, AccountSelectorViewHolder accountSelectorViewHolder, View view) {
        onCreateViewHolder$lambda$1$lambda$0(itemClickAdapter, accountSelectorViewHolder, view);
    }

    private static final void onCreateViewHolder$lambda$1$lambda$0(ItemClickAdapter itemClickAdapter, AccountSelectorViewHolder accountSelectorViewHolder, View view) {
        Intrinsics.checkNotNullParameter(itemClickAdapter, "this$0");
        Intrinsics.checkNotNullParameter(accountSelectorViewHolder, "$this_apply");
        Function1 function1 = itemClickAdapter.onItemClickListener;
        // A holder can be tapped while it is detached or being removed, when its position is
        // NO_POSITION; the tap is then dropped instead of calling getItem with an invalid index.
        if (accountSelectorViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        Object item = itemClickAdapter.getItem(accountSelectorViewHolder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
        function1.invoke(item);
    }

    public void onBindViewHolder(@NotNull AccountSelectorViewHolder accountSelectorViewHolder, int position) {
        Intrinsics.checkNotNullParameter(accountSelectorViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        accountSelectorViewHolder.bind((AccountSelectorListItem) item);
    }

    @Override
    @NotNull
    public AccountSelectorViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        View viewInflate = InflaterUtils.from(viewGroup, "parent").inflate(com.galdalor.android.retail.journey.pockets.R.layout.pockets_journey_account_selector_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "view");
        AccountSelectorViewHolder accountSelectorViewHolder = new AccountSelectorViewHolder(viewInflate);
        // The listener is attached here and not in bind, so rebinding a recycled holder never
        // stacks extra listeners.
        accountSelectorViewHolder.itemView.setOnClickListener(view -> handleItemClick(this, accountSelectorViewHolder, view));
        return accountSelectorViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Bridges the base-class signature to the typed overload; a holder of any other type fails
        // the cast.
        onBindViewHolder((AccountSelectorViewHolder) holder, position);
    }
}
