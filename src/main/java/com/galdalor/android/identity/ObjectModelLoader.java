/*
 * Model loader that accepts every model: handles always returns true, and buildLoadData keys the
 * model with an ObjectKey and fetches it with an ObjectDataFetcher, ignoring width, height and
 * options. getInstance returns one shared loader, and the Factory singleton's build returns that
 * same loader whatever factory it is given; teardown has nothing to release.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ObjectModelLoader implements ModelLoader {
   private static final ObjectModelLoader INSTANCE = new ObjectModelLoader();

   @Deprecated
   public ObjectModelLoader() {
   }

   public static <T> ObjectModelLoader getInstance() {
      return INSTANCE;
   }

   public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull RequestOptions options) {
      return new ModelLoader.LoadData(new ObjectKey(model), new ObjectDataFetcher(model));
   }

   public boolean handles(@NonNull Object model) {
      return true;
   }

   public static final class Factory implements ModelLoaderFactoryEntry {
      private static final ObjectModelLoader.Factory INSTANCE = new ObjectModelLoader.Factory();

      @Deprecated
      public Factory() {
      }

      public static <T> ObjectModelLoader.Factory getInstance() {
         return INSTANCE;
      }

      @NonNull
      public ModelLoader build(ModelLoaderFactory factory) {
         return ObjectModelLoader.getInstance();
      }

      public void teardown() {
      }
   }
}
