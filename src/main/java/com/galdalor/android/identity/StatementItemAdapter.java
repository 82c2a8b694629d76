/*
 * RecyclerView list adapter for account statement rows. ListAdapter diffs submitted lists with
 * ItemDiffCallback, onCreateViewHolder inflates a row and attaches a click listener, and
 * onBindViewHolder binds the model at a position. A click passes the row's current item to the
 * onItemClick callback.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatementItemAdapter extends ListAdapter<AccountStatementModel, AccountStatementViewHolder> {
    @NotNull
    private final Function1 onItemClick;

    public StatementItemAdapter(@NotNull Function1 singleArgBlock) {
        super(new ItemDiffCallback());
        Intrinsics.checkNotNullParameter(singleArgBlock, "onItemClick");
        this.onItemClick = singleArgBlock;
        // Stable ids stay off, so row identity during updates comes from the diff callback.
        setHasStableIds(false);
    }

    /**
     * Looks up the item when the click happens rather than at bind time, so a row that moved after
     * binding reports the item now at its position.
     */
    public static final void onItemViewClicked$handleItemClick(StatementItemAdapter statementItemAdapter, AccountStatementViewHolder accountStatementViewHolder, View view) {
        Intrinsics.checkNotNullParameter(statementItemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(accountStatementViewHolder, "$this_apply");
        Function1 singleArgBlock = statementItemAdapter.onItemClick;
        // NO_POSITION, which is -1, means the holder is being removed or a layout update is
        // pending; returning here avoids calling getItem with -1, which would throw.
        if (accountStatementViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        Object item = statementItemAdapter.getItem(accountStatementViewHolder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
        singleArgBlock.invoke(item);
    }

    @NotNull
    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public void bindItem(@NotNull AccountStatementViewHolder accountStatementViewHolder, int position) {
        Intrinsics.checkNotNullParameter(accountStatementViewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        accountStatementViewHolder.bind((AccountStatementModel) item);
    }

    @Override
    @NotNull
    public AccountStatementViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.galdalor.android.retail.accountstatements.R.layout.account_statements_journey_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        AccountStatementViewHolder accountStatementViewHolder = new AccountStatementViewHolder(inflate);
        // The listener is set once per created holder, not on each bind, and reads the holder's
        // position at click time, so recycled holders still report the right item.
        inflate.setOnClickListener(view -> onItemViewClicked$handleItemClick(this, accountStatementViewHolder, view));
        return accountStatementViewHolder;
    }

    @Override
    public void onBindViewHolder(AccountStatementViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
