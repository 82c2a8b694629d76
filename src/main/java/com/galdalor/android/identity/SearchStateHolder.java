/*
 * Holds the current search screen state and exposes it to two readers. Each view callback replaces
 * searchUiState with a new state object, built from the call's arguments, a reference back to this
 * holder, and the shared logger and providers. getFooter and getContent both return that same
 * object, typed as ItemsSource and as SearchUiStateSnapshot. The last callback wins, because
 * states are not merged here: each new object is built only from its own call's inputs and the
 * shared collaborators.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchStateHolder implements TransactionListView, ScreenDataSource {
    @NotNull
    private final LoadMoreStatusHandler loadMoreStatusHandler;
    @NotNull
    private final DispatcherProvider messagesProvider;
    @NotNull
    private final StringPairConsumer uiStateLogger;
    /**
     * Stays unset until the first view callback; reading it before then through getFooter or
     * getContent throws.
     */
    private SearchUiState searchUiState;

    public SearchStateHolder(
            @NotNull LoadMoreStatusHandler loadMoreStatusHandler,
            @NotNull StringPairConsumer uiStateLogger,
            @NotNull DispatcherProvider messagesProvider) {
        Intrinsics.checkNotNullParameter(loadMoreStatusHandler, "loadMoreStatusHandler");
        Intrinsics.checkNotNullParameter(uiStateLogger, "uiStateLogger");
        Intrinsics.checkNotNullParameter(messagesProvider, "messagesProvider");
        this.loadMoreStatusHandler = loadMoreStatusHandler;
        this.uiStateLogger = uiStateLogger;
        this.messagesProvider = messagesProvider;
    }

    @Override
    public void showTransactions(@NotNull List<DismissibleNextPageErrorUiMessage> dismissibleMessages, boolean canLoadMore, @NotNull List<TransactionItem> items, @NotNull TransactionFilters params) {
        Intrinsics.checkNotNullParameter(dismissibleMessages, "dismissibleMessages");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(params, "params");
        // The load-more status is worked out from the filters and the items just shown.
        this.searchUiState = new ResultsUiState(this, dismissibleMessages, canLoadMore, items, loadMoreStatusHandler.getLoadMoreStatus(params, items), this.uiStateLogger, this.messagesProvider);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Each flag setter swaps in a whole new state carrying the boolean, so even
        // setRefreshing(false) replaces a results state with a loading-wrapper state.
        this.searchUiState = new SearchLoadUiStateWrapper(this, isRefreshing, this.uiStateLogger);
    }

    @Override
    public void setEmptyState(boolean isEmptyState) {
        this.searchUiState = new SearchNoResultUiState(this, isEmptyState, this.uiStateLogger, this.messagesProvider);
    }

    @Override
    public void showErrorState() {
        this.searchUiState = new SearchHiddenUiState(this, this.uiStateLogger);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        this.searchUiState = new SearchNoInternetUiState(this, enabled, this.uiStateLogger);
    }

    @Override
    public void setShimmerVisible(boolean isVisible) {
        this.searchUiState = new SearchServiceUiState(this, isVisible, this.uiStateLogger);
    }

    @Override
    public void showUpdatedTransactions(@NotNull List<DismissibleNextPageErrorUiMessage> dismissibleMessages, boolean canLoadMore, @NotNull List<TransactionItem> existingItems, @NotNull List<TransactionItem> newItems, @NotNull TransactionFilters params) {
        Intrinsics.checkNotNullParameter(dismissibleMessages, "dismissibleMessages");
        Intrinsics.checkNotNullParameter(existingItems, "existingItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        Intrinsics.checkNotNullParameter(params, "params");
        // The rows shown are the existing items followed by the new ones, so 20 existing and 10
        // new give 30 rows in that order, yet getLoadMoreStatus sees only the 10 new items.
        this.searchUiState = new ResultsUiState(this, dismissibleMessages, canLoadMore, CollectionsKt.plus(existingItems, newItems), loadMoreStatusHandler.getLoadMoreStatus(params, newItems), this.uiStateLogger, this.messagesProvider);
    }

    @Override
    public void showMoreTransactions(@NotNull List<DismissibleNextPageErrorUiMessage> dismissibleMessages, boolean canLoadMore, @NotNull List<TransactionItem> items, @NotNull LoadMoreStatus loadMoreStatus) {
        Intrinsics.checkNotNullParameter(dismissibleMessages, "dismissibleMessages");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
        // Here the caller supplies the load-more status directly, instead of the handler computing
        // it.
        this.searchUiState = new ResultsUiState(this, dismissibleMessages, canLoadMore, items, loadMoreStatus, this.uiStateLogger, this.messagesProvider);
    }

    @Override
    @NotNull
    public ItemsSource getFooter() {
        SearchUiState transferEventListener = this.searchUiState;
        if (transferEventListener == null) {
            // throwUninitializedPropertyAccessException throws, so the return null after it is not
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("searchUiState");
            return null;
        }
        return transferEventListener;
    }

    @NotNull
    public final LoadMoreStatusHandler getLoadMoreStatusHandler() {
        return this.loadMoreStatusHandler;
    }

    @NotNull
    public final DispatcherProvider getMessagesProvider() {
        return this.messagesProvider;
    }

    @NotNull
    public final StringPairConsumer getUiStateLogger() {
        return this.uiStateLogger;
    }

    @Override
    @NotNull
    public SearchUiStateSnapshot getContent() {
        // Returns the same object as getFooter; the two getters differ only in the interface type
        // they expose.
        SearchUiState transferEventListener = this.searchUiState;
        if (transferEventListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchUiState");
            return null;
        }
        return transferEventListener;
    }
}
