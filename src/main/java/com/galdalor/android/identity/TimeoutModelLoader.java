/*
 * Model loader for URL keys that accepts every key. It builds load data backed by a UrlFetcher
 * whose timeout comes from the decode options. When a ModelCache is supplied, equal URLs reuse the
 * first key object that was cached, so later loads share one key instance.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TimeoutModelLoader implements ModelLoader {
   public static final LoadOption TIMEOUT;
   @Nullable
   private final ModelCache modelCache;

   static {
      // Option under this fixed key string, created with 2500; loadData reads its value from each
      // request's options.
      TIMEOUT = LoadOption.of("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
   }

   /**
    * Without a cache, loadData uses each key exactly as given.
    */
   public TimeoutModelLoader() {
      this(null);
   }

   public TimeoutModelLoader(@Nullable ModelCache modelCache) {
      this.modelCache = modelCache;
   }

   @Override
   public boolean handles(@NonNull Object model) {
      return this.isSupported((GlideUrlKey)model);
   }

   @Override
   public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull DecodeOptions options) {
      return this.loadData((GlideUrlKey)model, width, height, options);
   }

   public ModelLoader.LoadData loadData(@NonNull GlideUrlKey url, int width, int height, @NonNull DecodeOptions options) {
      ModelCache cache = this.modelCache;
      GlideUrlKey key = url;
      // reuse an equal cached key if one exists, otherwise remember this one
      if (cache != null) {
         // Width and height are fixed at 0 for both lookup and store, so the cache entry depends
         // only on the URL and not on the requested size.
         GlideUrlKey cached = (GlideUrlKey)cache.get(url, 0, 0);
         key = cached;
         if (cached == null) {
            this.modelCache.put(url, 0, 0, url);
            key = url;
         }
      }

      // The timeout is read per load, so each request's options can set a different one for its
      // fetcher.
      int timeout = (Integer)options.getValue(TIMEOUT);
      return new ModelLoader.LoadData(key, new UrlFetcher(key, timeout));
   }

   public boolean isSupported(@NonNull GlideUrlKey url) {
      return true;
   }
}
