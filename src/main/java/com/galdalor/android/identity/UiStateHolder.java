/*
 * Holds the current UI state of a transaction list and replaces it with a new state object on
 * every view call instead of mutating it. The content and footer accessors return that same
 * object, so both always reflect the most recent call. Every state is built with this holder and
 * the UI-state logger, and some also get the messages provider. The three transaction calls build
 * success states whose load-more status is either passed in or computed from the paging key and
 * the items.
 */
package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateHolder implements TransactionListView, ScreenDataSource {
    @NotNull
    private final AccountsAndTransactionsConfiguration configuration;
    @NotNull
    private final LoadMoreStatusHandler loadMoreStatusHandler;
    @NotNull
    private final DispatcherProvider messagesProvider;
    @NotNull
    private final StringPairConsumer uiStateLogger;
    /**
     * Unset until the first view call; reading the content or footer before then throws
     * UninitializedPropertyAccessException.
     */
    private ResponseListener4 uiState;

    public UiStateHolder(@NotNull AccountsAndTransactionsConfiguration accountsAndTransactionsConfiguration, @NotNull LoadMoreStatusHandler loadMoreStatusHandler, @NotNull StringPairConsumer uiStateLogger, @NotNull DispatcherProvider messagesProvider) {
        // Each dependency is null-checked up front, so a missing one fails at construction rather
        // than later.
        Intrinsics.checkNotNullParameter(accountsAndTransactionsConfiguration, "configuration");
        Intrinsics.checkNotNullParameter(loadMoreStatusHandler, "loadMoreStatusHandler");
        Intrinsics.checkNotNullParameter(uiStateLogger, "uiStateLogger");
        Intrinsics.checkNotNullParameter(messagesProvider, "messagesProvider");
        this.configuration = accountsAndTransactionsConfiguration;
        this.loadMoreStatusHandler = loadMoreStatusHandler;
        this.uiStateLogger = uiStateLogger;
        this.messagesProvider = messagesProvider;
    }

    @Override
    @NotNull
    public StateRefreshable getContent() {
        ResponseListener4 responseListener4 = this.uiState;
        if (responseListener4 != null) {
            return responseListener4;
        }
        // This call always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("uiState");
        return null;
    }

    @Override
    @NotNull
    public ObservableUiState getFooter() {
        // Returns the same object as getContent, seen through the footer interface.
        ResponseListener4 responseListener4 = this.uiState;
        if (responseListener4 != null) {
            return responseListener4;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uiState");
        return null;
    }

    @Override
    public void setEmptyState(boolean z) {
        // Each view call discards the previous state object, so any reference to the old one no
        // longer reflects the list.
        this.uiState = new EmptyUiState(this, z, this.uiStateLogger, this.messagesProvider, null, 16, null);
    }

    @Override
    public void setLoadMoreEnabled(boolean z) {
        this.uiState = new ErrorState2(this, z, this.uiStateLogger, null, 8, null);
    }

    @Override
    public void setRefreshing(boolean z) {
        this.uiState = new LoadUiState(this, z, this.uiStateLogger, null, 8, null);
    }

    @Override
    public void setShimmerVisible(boolean z) {
        this.uiState = new ServiceErrorUiState(this, z, this.uiStateLogger, null, 8, null);
    }

    @Override
    public void showErrorState() {
        this.uiState = new HiddenUiState(this, this.uiStateLogger, null, 4, null);
    }

    @Override
    public void showMoreTransactions(@NotNull List<DismissibleMessage> dismissibleMessages, boolean z, @NotNull List<ListItem2> items, @NotNull LoadMoreStatus loadMoreStatus) {
        Intrinsics.checkNotNullParameter(dismissibleMessages, "dismissibleMessages");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(loadMoreStatus, "loadMoreStatus");
        // Uses the caller's load-more status as given, while the other two transaction calls
        // compute it.
        this.uiState = new SuccessUiState(this, dismissibleMessages, z, items, loadMoreStatus, this.uiStateLogger, this.messagesProvider, null, 128, null);
    }

    @Override
    public void showTransactions(@NotNull List<DismissibleMessage> dismissibleMessages, boolean z, @NotNull List<ListItem2> items, @NotNull PagingKey params) {
        Intrinsics.checkNotNullParameter(dismissibleMessages, "dismissibleMessages");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(params, "params");
        // The load-more status is derived from the paging key and the items just shown.
        this.uiState = new SuccessUiState(this, dismissibleMessages, z, items, this.loadMoreStatusHandler.getLoadMoreStatus(params, items), this.uiStateLogger, this.messagesProvider, null, 128, null);
    }

    @Override
    public void showUpdatedTransactions(@NotNull List<DismissibleMessage> dismissibleMessages, boolean z, @NotNull List<ListItem2> existingItems, @NotNull List<ListItem2> newItems, @NotNull PagingKey params) {
        Intrinsics.checkNotNullParameter(dismissibleMessages, "dismissibleMessages");
        Intrinsics.checkNotNullParameter(existingItems, "existingItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        Intrinsics.checkNotNullParameter(params, "params");
        // The shown list is the existing items followed by the new ones, but the load-more status
        // is computed from the new items only; for example 20 existing plus 5 new shows 25 items,
        // while the status is judged on those 5.
        this.uiState = new SuccessUiState(this, dismissibleMessages, z, CollectionsKt.plus(existingItems, newItems), this.loadMoreStatusHandler.getLoadMoreStatus(params, newItems), this.uiStateLogger, this.messagesProvider, null, 128, null);
    }

    @NotNull
    public final AccountsAndTransactionsConfiguration getConfiguration() {
        return this.configuration;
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
}
