package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks come in three groups: search, next page and refresh. Search alone has a cancelled
 * callback, and refresh has no empty callback. Members are redeclared from SearchUiStateSnapshot
 * and ObservableUiState.
 */
public interface SearchUiState extends SearchUiStateSnapshot, ObservableUiState {
    @Override
    void onEvent(@NotNull SearchEvent event);

    @Override
    void accept(Object model);

    @Override
    void onSearchSucceeded(@NotNull SearchRequest request, @NotNull List results);

    @Override
    void onSearchFailed(@NotNull SearchRequest request, @NotNull Response response);

    @Override
    void onSearchStarted(@NotNull SearchRequest request);

    @Override
    void onSearchEmpty(@NotNull SearchRequest request);

    @Override
    void onSearchCancelled(@NotNull SearchRequest request);

    @Override
    void clear();

    @Override
    void reset();

    @Override
    void onNextPageLoaded(@NotNull SearchRequest request, @NotNull List results);

    @Override
    void onNextPageFailed(@NotNull SearchRequest request, @NotNull Response response);

    @Override
    boolean isEmpty();

    @Override
    void onNextPageStarted(@NotNull SearchRequest request);

    @Override
    void onNextPageEmpty(@NotNull SearchRequest request);

    @Override
    void onRefreshFailed(@NotNull SearchRequest request, @NotNull Response response);

    @Override
    void onRefreshStarted(@NotNull SearchRequest request);

    @Override
    void onRefreshed(@NotNull SearchRequest request, @NotNull List results);

    @Override
    @NotNull
    List getResults();

    @Override
    @NotNull
    String getSearchTerm();

    @Override
    void refresh();

    @Override
    void loadMore();
}
