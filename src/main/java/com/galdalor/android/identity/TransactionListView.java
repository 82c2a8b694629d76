/*
 * View contract for the transactions list screen. Callers push a first list, a filtered update or
 * a further page, and switch the refreshing, empty, error, load-more and shimmer states.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TransactionListView {

    /**
     * isLastPage tells the view that no further page exists; messages carries the dismissible
     * next-page errors to show.
     */
    void showTransactions(@NotNull List<DismissibleNextPageErrorUiMessage> messages, boolean isLastPage,
                          @NotNull List<TransactionItem> transactions, @NotNull TransactionFilters filters);

    void setRefreshing(boolean refreshing);

    void setEmptyState(boolean showEmptyState);

    void showErrorState();

    void setLoadMoreEnabled(boolean enabled);

    void setShimmerVisible(boolean visible);

    /**
     * Takes both the full and the filtered transaction lists, along with the filters that produced
     * the second.
     */
    void showUpdatedTransactions(@NotNull List<DismissibleNextPageErrorUiMessage> messages, boolean isLastPage,
                                 @NotNull List<TransactionItem> transactions,
                                 @NotNull List<TransactionItem> filteredTransactions,
                                 @NotNull TransactionFilters filters);

    /**
     * Variant for a further page: it takes a LoadMoreStatus in place of the filters.
     */
    void showMoreTransactions(@NotNull List<DismissibleNextPageErrorUiMessage> messages, boolean isLastPage,
                              @NotNull List<TransactionItem> transactions, @NotNull LoadMoreStatus loadMoreStatus);

}
