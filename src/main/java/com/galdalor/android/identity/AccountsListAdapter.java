/*
 * Binds account rows for a RecyclerView list through the ModelItemCallback2 base, which is given
 * AccountViewHolderModel as its item class. The untyped overrides cast to AccountViewHolderModel
 * and EditAccountsItemViewHolder and forward to the typed methods, so any other item or holder
 * type throws ClassCastException. Diffing treats two rows as the same item when their nested
 * account ids match, and as unchanged only when the whole models are equal. Each new holder gets
 * the configuration and block captured at construction, together with a freshly inflated row view.
 */
package com.galdalor.android.identity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsListAdapter extends ModelItemCallback2 {

    @NotNull
    private static final ResourceIdHolder companion = new ResourceIdHolder(null);

    /**
     * The one layout used both by getLayoutId and for inflation in createViewHolder, so changing
     * it changes both together.
     */
    @Deprecated
    @LayoutRes
    private static final int itemResId = com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.accounts_transactions_journey_edit_accounts_list_item_view_split_vertically;

    /**
     * Handed unchanged to every holder built in createViewHolder.
     */
    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;

    /**
     * Two-argument callback passed to every EditAccountsItemViewHolder; this adapter never invokes
     * it itself.
     */
    @NotNull
    private final Function2 block;

    public AccountsListAdapter(@NotNull AccountsAndTransactionsConfiguration configuration, @NotNull Function2 block) {
        // The double cast only changes the static type so that AccountViewHolderModel.class fits a
        // Class<Object> parameter; nothing is converted at run time.
        super((Class<Object>) (Class) AccountViewHolderModel.class);
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(block, "block");
        this.configuration = configuration;
        this.block = block;
    }

    public static final int getItemResId() {
        return itemResId;
    }

    @Override
    public void bind(Object item, RecyclerView.ViewHolder viewHolder) {
        bindModel((AccountViewHolderModel) item, (EditAccountsItemViewHolder) viewHolder);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return isContentSame((AccountViewHolderModel) oldItem, (AccountViewHolderModel) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return isItemSame((AccountViewHolderModel) oldItem, (AccountViewHolderModel) newItem);
    }

    @Override
    public int getLayoutId() {
        return itemResId;
    }

    @SuppressLint({"DiffUtilEquals"})
    public boolean isContentSame(@NotNull AccountViewHolderModel oldItem, @NotNull AccountViewHolderModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Identity is the account id reached through the product row and account row, so two models
     * with the same id but different fields count as one row that changed and is updated in place,
     * not removed and reinserted.
     */
    public boolean isItemSame(@NotNull AccountViewHolderModel oldItem, @NotNull AccountViewHolderModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getFinancialInstitutionProductRowItem().getAccountRowItem().getAccountId(), newItem.getFinancialInstitutionProductRowItem().getAccountRowItem().getAccountId());
    }

    public void bindModel(@NotNull AccountViewHolderModel model, @NotNull EditAccountsItemViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        viewHolder.bind(model);
    }

    @Override
    @NotNull
    public EditAccountsItemViewHolder createViewHolder(@NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Function2 binaryFunction = this.block;
        AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration = this.configuration;
        // attachToRoot is false because the parent only supplies layout params; the RecyclerView
        // attaches the view itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(itemResId, parent, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "from(parent.context).inf\u2026itemResId, parent, false)");
        return new EditAccountsItemViewHolder(binaryFunction, accountsAndTransactionsConfiguration, viewInflate);
    }
}
