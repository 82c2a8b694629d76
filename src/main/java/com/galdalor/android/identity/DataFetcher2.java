package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;

/**
 * Produces data through a {@link ResourceFetcher} and reports the outcome to a {@link FetcherCallback}.
 */
public interface DataFetcher2 {
  /**
   * Receives the outcome of a fetch.
   */
  interface FetcherCallback{
    /**
     * Called when a fetch begins, before it reports a result or failure.
     */
    void onFetchStart();
    /**
     * Called with the data that a fetcher loaded.
     *
     * @param data the loaded data, may be {@code null}.
     */
    void onResourceReady(CacheKey requestedKey, @Nullable Object data,
                         ResourceFetcher fetcher, DataSource dataSource,
                         CacheKey attemptedKey);

    /**
     * Called when the load fails.
     *
     * @param e the failure.
     */
    void onLoadFailed(CacheKey requestedKey, Exception e, ResourceFetcher fetcher, DataSource dataSource);
  }
  /**
   * cancel stops a fetch that is running. isRunning reports whether one is still in progress.
   */
  void cancel();
  boolean isRunning();
}
