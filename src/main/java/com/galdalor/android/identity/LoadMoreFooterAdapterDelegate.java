/*
 * RecyclerView adapter delegate for a footer row backed by AccountListItem models.
 * createViewHolder inflates a fixed layout and gives each LoadMoreViewHolder the configuration and
 * the load-more click listener. The untyped base callbacks cast their arguments and forward them
 * to typed methods, which do the binding and the diff checks. Item identity uses full model
 * equality, while content sameness compares only getContent.
 */
package com.galdalor.android.identity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreFooterAdapterDelegate extends ModelItemCallback2 {
    @NotNull
    private static final ViewConfig Companion = new ViewConfig(null);
    /**
     * The same layout id is used for inflation and by getLayoutId, so the declared layout and the
     * inflated view always agree.
     */
    @Deprecated
    @LayoutRes
    private static final int itemResId = com.galdalor.android.retail.journey.accounts_and_transactions.R.layout.accounts_transactions_journey_transactions_screen_pendingransactions_footer;
    @NotNull
    private final TransactionsConfig configuration;
    @NotNull
    private final View.OnClickListener loadMoreAction;

    public LoadMoreFooterAdapterDelegate(@NotNull TransactionsConfig transactionsConfig, @NotNull View.OnClickListener onClickListener) {
        super(AccountListItem.class);
        Intrinsics.checkNotNullParameter(transactionsConfig, "configuration");
        Intrinsics.checkNotNullParameter(onClickListener, "loadMoreAction");
        this.configuration = transactionsConfig;
        this.loadMoreAction = onClickListener;
    }

    public static final int getItemLayoutRes() {
        return itemResId;
    }

    @Override
    public void onBind(Object obj, RecyclerView.ViewHolder holder) {
        // These casts are unchecked: only AccountListItem models and LoadMoreViewHolder holders
        // may reach this delegate, or a ClassCastException follows.
        bindItem((AccountListItem) obj, (LoadMoreViewHolder) holder);
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return isSameContent((AccountListItem) obj, (AccountListItem) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        return isSameItem((AccountListItem) obj, (AccountListItem) obj2);
    }

    @Override
    @NotNull
    public LoadMoreViewHolder createViewHolder(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        TransactionsConfig transactionsConfig = this.configuration;
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still lets the inflater resolve layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(itemResId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026itemResId, parent, false)");
        return new LoadMoreViewHolder(transactionsConfig, inflate, this.loadMoreAction);
    }

    @Override
    public int getLayoutId() {
        return itemResId;
    }

    public boolean isSameItem(@NotNull AccountListItem accountListItem, @NotNull AccountListItem accountListItem2) {
        Intrinsics.checkNotNullParameter(accountListItem, "oldItem");
        Intrinsics.checkNotNullParameter(accountListItem2, "newItem");
        // Identity is full equality, so any field change makes DiffUtil treat the row as a
        // different item, removing and inserting it rather than updating it.
        return Intrinsics.areEqual(accountListItem, accountListItem2);
    }

    public boolean isSameContent(@NotNull AccountListItem accountListItem, @NotNull AccountListItem accountListItem2) {
        Intrinsics.checkNotNullParameter(accountListItem, "oldItem");
        Intrinsics.checkNotNullParameter(accountListItem2, "newItem");
        // Only getContent is compared, so differences in other fields do not count as a content
        // change.
        return Intrinsics.areEqual(accountListItem.getContent(), accountListItem2.getContent());
    }

    public void bindItem(@NotNull AccountListItem accountListItem, @NotNull LoadMoreViewHolder loadMoreViewHolder) {
        Intrinsics.checkNotNullParameter(accountListItem, "model");
        Intrinsics.checkNotNullParameter(loadMoreViewHolder, "viewHolder");
        loadMoreViewHolder.bind(accountListItem);
    }
}
