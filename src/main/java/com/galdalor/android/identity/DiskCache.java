package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * An interface for storing and retrieving cached files on disk.
 */
public interface DiskCache {

  /**
   * Stores an entry under the given key.
   *
   * @param key Key of the entry.
   * @param file Callback that receives the file of the entry.
   */
  void put(CacheKey key, DiskCacheFileFilter file);

  /**
   * Returns the cached file for the requested key.
   *
   * @param key Key of the requested entry.
   * @return The cached file, or null.
   */
  @Nullable File get(CacheKey key);

  /**
   * Removes the file associated with the key from the cache.
   */
  void delete(CacheKey key);

  /**
   * Removes all the files in the cache.
   */
  void clear();

  /**
   * The default size works out as 250 × 1024 × 1024 = 262,144,000.
   */
  interface DiskCacheFactory {

    int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;
    String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";

    /**
     * May return null, so callers must handle having no cache at all.
     */
    @Nullable DiskCache build();
  }

  /**
   * Callback handed the file of an entry that is being stored.
   */
  interface DiskCacheFileFilter {

    /**
     * @param file The file of the entry
     * @return The result of handling the file.
     */
    boolean accept( @NonNull File file);
  }
}
