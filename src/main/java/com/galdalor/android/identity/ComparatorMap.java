/*
 * Gives typed access to a string-keyed comparator registry, passing every read and write to the
 * superclass and casting its untyped results.
 */
package com.galdalor.android.identity;

import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;

public final class ComparatorMap extends ComparatorRegistry {
   public Stream<Map.Entry<String, Comparator<?>>> getEntries() {
      // The cast through a raw Stream is unchecked, so entry types are not verified here.
      return (Stream<Map.Entry<String, Comparator<?>>>) (Stream) super.streamEntries();
   }

   public Comparator<?> getComparator(String key) {
      return (Comparator)super.lookup(key);
   }

   public boolean hasComparator(String key) {
      return super.contains(key);
   }

   public void setComparator(String key, Comparator<?> comparator) {
      super.register(key, comparator);
   }
}
