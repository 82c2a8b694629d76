/*
 * Contract for a holder of transaction search results that is told about each loading phase. The
 * first load, refresh and next-page phases each have callbacks for received items, an empty
 * result, a service error and no internet. Every callback carries the filters that were used.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Receives paging and search state changes. startLoadingFirstItems is the only callback declared here;
 * the others override StateRefreshable.
 */
public interface SearchUiStateSnapshot extends StateRefreshable {
    @Override
    void clearMessage(@NotNull DismissibleNextPageErrorUiMessage clearedMessage);

    /**
     * Service-error callbacks also carry the failed response, while the empty and no-internet
     * callbacks carry only the filters.
     */
    @Override
    void onNextPageServiceError(@NotNull TransactionFilters params, @NotNull Response errorResponse);

    @Override
    void onNextPageAvailable(@NotNull TransactionFilters params, @NotNull List<TransactionItem> nextItems);

    @Override
    void onNextPageNoInternet(@NotNull TransactionFilters params);

    @Override
    void onNextPageEmpty(@NotNull TransactionFilters params);

    @Override
    void onRefreshEmpty(@NotNull TransactionFilters params);

    @Override
    void onRefreshServiceError(@NotNull TransactionFilters params, @NotNull Response errorResponse);

    /**
     * Refreshed items arrive together with the filters that produced them.
     */
    @Override
    void onItemsRefreshed(@NotNull TransactionFilters params, @NotNull List<TransactionItem> items);

    @Override
    void onRefreshNoInternet(@NotNull TransactionFilters params);

    @Override
    void reset();

    @Override
    void startLoadingNextPage();

    @Override
    void onFirstLoadEmpty(@NotNull TransactionFilters params);

    @Override
    void onFirstLoadServiceError(@NotNull TransactionFilters params, @NotNull Response errorResponse);

    @Override
    void onItemsFirstLoaded(@NotNull TransactionFilters params, @NotNull List<TransactionItem> items);

    @Override
    void onFirstLoadNoInternet(@NotNull TransactionFilters params);

    void startLoadingFirstItems();

    @Override
    void refresh();
}
