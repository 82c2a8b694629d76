/*
 * Keeps registry entries in two maps, one for persistent entries and one for regular ones. The
 * entry's isPersistent flag chooses the map on put and remove.
 */
package com.galdalor.android.identity;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ScopedRegistry {
   private final Map<CacheKey, RegistryEntry> regularEntries = new HashMap<>();
   private final Map<CacheKey, RegistryEntry> persistentEntries = new HashMap<>();

   private Map<CacheKey, RegistryEntry> selectMap(boolean isPersistent) {
      return isPersistent ? this.persistentEntries : this.regularEntries;
   }

   /**
    * Callers must say which map to search, so an entry stored as persistent is not found when
    * false is passed.
    */
   public RegistryEntry get(CacheKey cacheKey, boolean lookInPersistentMap) {
      return (RegistryEntry)this.selectMap(lookInPersistentMap).get(cacheKey);
   }

   @VisibleForTesting
   public Map<CacheKey, RegistryEntry> getRegularEntries() {
      // Read-only view that still reflects later puts and removes.
      return Collections.unmodifiableMap(this.regularEntries);
   }

   public void put(CacheKey cacheKey, RegistryEntry value) {
      this.selectMap(value.isPersistent()).put(cacheKey, value);
   }

   public void remove(CacheKey cacheKey, RegistryEntry value) {
      Map<CacheKey, RegistryEntry> map = this.selectMap(value.isPersistent());
      // Removes the entry only if the key still maps to an equal value, so a stale remove does not
      // evict a newer entry stored under the same key.
      if (value.equals(map.get(cacheKey))) {
         map.remove(cacheKey);
      }
   }
}
