/*
 * Walks the source keys and looks up each key's file in the disk cache, keyed by the source key
 * plus the helper's signature. For the first file found, it tries that file's model loaders until
 * one builds a request whose data class has a load path, then starts that fetch with itself as the
 * callback. sourceIndex, modelLoaders and modelLoaderIndex persist between calls, so the next call
 * resumes with the next loader or key. Results and failures go to the FetcherCallback tagged as
 * DATA_DISK_CACHE, with the key and fetcher chosen last.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

/**
 * Generates load requests from the cached data files of the source keys.
 */
public final class DataCacheGenerator implements DataFetcher2, ResourceFetcher.Callback {
  private final List<CacheKey> cacheKeys;
  private final CacheDecodeHelper helper;
  private final DataFetcher2.FetcherCallback cb;

  // Current state.
  private int sourceIndex = -1;
  /**
   * These are the loaders for cacheFile, and the field is null until some key has a cached file.
   */
  private List<CacheModelLoader> modelLoaders;
  private int modelLoaderIndex;
  /**
   * Volatile, so cancel, which copies it to a local before use, sees the latest request set by the
   * search.
   */
  private volatile CacheModelLoader.LoadRequest currentLoadData;
  private File cacheFile;
  private CacheKey currentKey;

  public DataCacheGenerator(CacheDecodeHelper helper, DataFetcher2.FetcherCallback cb) {
    this(helper.getCacheKeys(), helper, cb);
  }

  public DataCacheGenerator(List<CacheKey> cacheKeys, CacheDecodeHelper helper, DataFetcher2.FetcherCallback cb) {
    this.cacheKeys = cacheKeys;
    this.helper = helper;
    this.cb = cb;
  }

  /**
   * Advances the search and returns true once a fetch has started. It returns false when the keys
   * run out or when every remaining loader for the current file is rejected.
   */
  @Override
  public boolean isRunning() {
    TraceSections.begin("DataCacheGenerator.startNext");
    try {
      // Moves to the next key whenever there are no loaders or the current ones are used up. A key
      // with no cached file leaves the old, exhausted loaders in place, so the loop keeps going.
      // For example, with keys [A, B] where only B is cached: index 0 misses, index 1 finds B's
      // file and resets modelLoaderIndex to 0, and the loop exits.
      while (modelLoaders == null || !hasNextModelLoader()) {
        sourceIndex++;
        if (sourceIndex >= cacheKeys.size()) {
          return false;
        }

        CacheKey sourceId = cacheKeys.get(sourceIndex);
        SourceCacheKey originalKey = new SourceCacheKey(sourceId, helper.getSignature());
        cacheFile = helper.getDiskCache().get(originalKey);
        if (cacheFile != null) {
          this.currentKey = sourceId;
          modelLoaders = helper.getModelLoaders(cacheFile);
          modelLoaderIndex = 0;
        }
      }

      // Cleared so that a stale request from an earlier call isn't left behind when no loader
      // produces one.
      currentLoadData = null;
      boolean started = false;
      while (!started && hasNextModelLoader()) {
        CacheModelLoader modelLoader = modelLoaders.get(modelLoaderIndex++);
        currentLoadData =
            modelLoader.buildRequest(
                cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
        // Skips loaders that return no request or whose data class has no load path. If every
        // loader is skipped, this call returns false without trying later keys; a later call moves
        // on.
        if (currentLoadData != null && helper.hasLoadPath(currentLoadData.fetcher.getDataClass())) {
          started = true;
          currentLoadData.fetcher.loadData(helper.getPriority(), this);
        }
      }
      return started;
    } finally {
      // Ends the trace section on every exit, including the early false return.
      TraceSections.end();
    }
  }

  @Override
  public void cancel() {
    CacheModelLoader.LoadRequest local = currentLoadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  private boolean hasNextModelLoader() {
    // Requires modelLoaders to be non-null. The loop's null check short-circuits before this is
    // called.
    return modelLoaderIndex < modelLoaders.size();
  }

  @Override
  public void onDataReady(Object data) {
    // currentKey is passed both as the source key and as the final argument.
    cb.onResourceReady(
        currentKey, data, currentLoadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
  }

  @Override
  public void onLoadFailed(@NonNull Exception e) {
    cb.onLoadFailed(currentKey, e, currentLoadData.fetcher, DataSource.DATA_DISK_CACHE);
  }
}
