/*
 * createViewHolder inflates the row layout and gives each AccountItemViewHolder the tap block and
 * configuration. bind passes the row's model to that holder. The two diff checks tell the list
 * whether a row is the same account and whether its content changed.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter delegate for the accounts screen's account rows (AccountItemViewHolder). Rows are matched
 * by account id and count as unchanged only when the whole model is equal; a tap hands the row's
 * model to the block.
 */
public final class AccountItemAdapter extends ModelItemCallback2 {

    @LayoutRes
    private static final int itemResId = com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.accounts_transactions_journey_accounts_list_item_view;

    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;

    @NotNull
    private final Function1 block;

    public AccountItemAdapter(@NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function1 block) {
        // Passes AccountViewHolderModel as the delegate's item class. The double cast only fits
        // the class token to the superclass's parameter type.
        super((Class<Object>) (Class) AccountViewHolderModel.class);
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(block, "block");
        this.configuration = configuration;
        this.block = block;
    }

    /**
     * Casts without checks, so a holder or item of any other type throws ClassCastException.
     */
    @Override
    public void bind(Object item, RecyclerView.ViewHolder viewHolder) {
        ((AccountItemViewHolder) viewHolder).bind((AccountViewHolderModel) item);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Compares the account ids nested in the row items. Two rows whose ids are both null also
        // count as the same item, because areEqual treats two nulls as equal.
        return Intrinsics.areEqual(((AccountViewHolderModel) oldItem).getFinancialInstitutionProductRowItem().getAccountRowItem().getAccountId(),
                ((AccountViewHolderModel) newItem).getFinancialInstitutionProductRowItem().getAccountRowItem().getAccountId());
    }

    @Override
    public int getLayoutId() {
        return itemResId;
    }

    @Override
    @NotNull
    public AccountItemViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the list attaches the row itself. The parent is passed so
        // the row's layout params fit that parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(itemResId, parent, false);
        return new AccountItemViewHolder(this.block, this.configuration, view);
    }
}
