/*
 * Per-class value cache whose entries are held through soft references, so the garbage collector
 * may reclaim them under memory pressure. get returns the cached value, or looks it up again once
 * the reference has been cleared. clear replaces the holder with its copy in one volatile write.
 */
package com.galdalor.android.identity;

import java.lang.ref.SoftReference;

import org.jetbrains.annotations.NotNull;

public final class SoftClassCache extends ClassValueCache {
   @NotNull
   private volatile SoftClassValue cache;

   public SoftClassCache(@NotNull SingleArgBlock compute) {
      Intrinsics.checkNotNullParameter(compute, "compute");
      this.cache = new SoftClassValue(compute);
   }

   @Override
   public void clear() {
      this.cache = this.cache.copy();
   }

   @Override
   public Object get(@NotNull Class<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      SoftClassValue values = this.cache;
      Object cached = ((SoftReference)values.get(key)).get();
      if (cached != null) {
         return cached;
      } else {
         // The soft reference was cleared; drop it and look the value up again.
         values.remove(key);
         Object recomputed = ((SoftReference)values.get(key)).get();
         // If the second lookup also yields a cleared reference, the value is computed directly
         // with the compute block. That result is returned without being stored by this method.
         return recomputed != null ? recomputed : values.compute.invoke(key);
      }
   }
}
