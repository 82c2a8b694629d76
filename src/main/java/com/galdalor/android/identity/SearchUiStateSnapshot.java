package com.galdalor.android.identity;

import com.galdalor.android.utils.net.response.Response;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Receives paging and search state changes. onSearchStarted is the only callback declared here;
 * the others override StateRefreshable.
 */
public interface SearchUiStateSnapshot extends StateRefreshable {
    @Override
    void onMessageDismissed(@NotNull DismissibleMessage dismissibleMessage);

    @Override
    void onNextPageFailed(@NotNull PagingKey pagingKey, @NotNull Response error);

    @Override
    void onNextPageLoaded(@NotNull PagingKey pagingKey, @NotNull List page);

    @Override
    void onNextPageRequested(@NotNull PagingKey pagingKey);

    @Override
    void onPageCancelled(@NotNull PagingKey pagingKey);

    @Override
    void onPageEmpty(@NotNull PagingKey pagingKey);

    @Override
    void onPageLoadFailed(@NotNull PagingKey pagingKey, @NotNull Response error);

    @Override
    void onPageLoaded(@NotNull PagingKey pagingKey, @NotNull List page);

    @Override
    void onPageRequested(@NotNull PagingKey pagingKey);

    @Override
    void onResultsCleared();

    @Override
    void onSearchCleared();

    @Override
    void onSearchPageCancelled(@NotNull PagingKey pagingKey);

    @Override
    void onSearchPageFailed(@NotNull PagingKey pagingKey, @NotNull Response error);

    @Override
    void onSearchPageLoaded(@NotNull PagingKey pagingKey, @NotNull List page);

    @Override
    void onSearchPageRequested(@NotNull PagingKey pagingKey);

    /**
     * The only state callback not inherited from StateRefreshable.
     */
    void onSearchStarted();

    @Override
    void refresh();
}
