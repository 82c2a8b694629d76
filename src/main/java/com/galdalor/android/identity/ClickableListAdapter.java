/*
 * A RecyclerView list adapter for child loan items. ListAdapter diffs each submitted list with
 * ChildLoanItemDiffCallback, and onCreateViewHolder inflates a single item layout for every view
 * type. Every holder gets the one listener stored at construction, and onBindViewHolder casts the
 * holder before binding the item at its position.
 */
package com.galdalor.android.identity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableListAdapter extends ListAdapter {
    @NotNull
    private final Function1 listener;

    /**
     * A null listener throws at once, and the check reports it under the name block.
     */
    public ClickableListAdapter(@NotNull Function1<? super ChildLoanItemConfiguration, kotlin.Unit> listener) {
        super(ChildLoanItemDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "block");
        this.listener = listener;
    }

    @NotNull
    public final Function1 getListener() {
        return this.listener;
    }

    public void bindItem(@NotNull LoanChildItemViewHolder loanChildItemViewHolder, int position) {
        Intrinsics.checkNotNullParameter(loanChildItemViewHolder, "holder");
        // getItem reads from the list most recently submitted, so position must be below that
        // list's current size.
        ChildLoanItemConfiguration childLoanItemConfiguration = (ChildLoanItemConfiguration) getItem(position);
        Intrinsics.checkNotNullExpressionValue(childLoanItemConfiguration, "adapterItem");
        loanChildItemViewHolder.bind(childLoanItemConfiguration);
    }

    @Override
    @NotNull
    public LoanChildItemViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        View inflate = android.view.LayoutInflater.from(viewGroup.getContext())
                .inflate(com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.accounts_transactions_journey_parent_loan_overview_child_loan_item,
                viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "it");
        return new LoanChildItemViewHolder(inflate, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((LoanChildItemViewHolder) viewHolder, position);
    }
}
