/*
 * Contract for the state of a transaction search screen. Each result callback receives the
 * TransactionFilters of the query it answers, and each error callback also receives the failed
 * Response. The no-argument methods start loads, refresh or reset. isEmpty, getItems and getTitle
 * report the current state.
 */
package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks come in three groups: first load (the search), next page and refresh, each ending in
 * items, a service error, no internet or nothing found. Members are redeclared from
 * SearchUiStateSnapshot and ObservableUiState.
 */
public interface SearchUiState extends SearchUiStateSnapshot, ObservableUiState {
    @Override
    void clearMessage(@NotNull DismissibleNextPageErrorUiMessage clearedMessage);

    @Override
    void accept(Object visitor);

    @Override
    void onItemsFirstLoaded(@NotNull TransactionFilters params, @NotNull List<TransactionItem> items);

    @Override
    void onFirstLoadServiceError(@NotNull TransactionFilters params, @NotNull Response errorResponse);

    @Override
    void onFirstLoadNoInternet(@NotNull TransactionFilters params);

    @Override
    void onFirstLoadEmpty(@NotNull TransactionFilters params);

    @Override
    void onRefreshNoInternet(@NotNull TransactionFilters params);

    @Override
    void reset();

    @Override
    void startLoadingFirstItems();

    @Override
    void onNextPageAvailable(@NotNull TransactionFilters params, @NotNull List<TransactionItem> nextItems);

    @Override
    void onNextPageServiceError(@NotNull TransactionFilters params, @NotNull Response errorResponse);

    @Override
    boolean isEmpty();

    @Override
    void onNextPageNoInternet(@NotNull TransactionFilters params);

    @Override
    void onNextPageEmpty(@NotNull TransactionFilters params);

    @Override
    void onRefreshServiceError(@NotNull TransactionFilters params, @NotNull Response errorResponse);

    @Override
    void onRefreshEmpty(@NotNull TransactionFilters params);

    @Override
    void onItemsRefreshed(@NotNull TransactionFilters params, @NotNull List<TransactionItem> items);

    /**
     * The entries are typed as DismissibleNextPageErrorUiMessage, the same type clearMessage
     * accepts, so an entry read here can be passed back there.
     */
    @Override
    @NotNull
    List<DismissibleNextPageErrorUiMessage> getItems();

    @Override
    @NotNull
    String getTitle();

    @Override
    void refresh();

    @Override
    void startLoadingNextPage();
}
