/*
 * String-typed view over ComparatorRegistry: each method forwards to the superclass's store,
 * lookup, containsKey or entries and casts the result to String types. A non-String value stored
 * another way makes getValue throw ClassCastException.
 */
package com.galdalor.android.identity;

import java.util.Map;
import java.util.stream.Stream;

public final class StringPropertyMap extends ComparatorRegistry {
   public String getValue(String key) {
      return (String)super.lookup(key);
   }

   public boolean hasKey(String key) {
      return super.containsKey(key);
   }

   public Stream<Map.Entry<String, String>> entryStream() {
      return (Stream<Map.Entry<String, String>>)(Stream)super.entries();
   }

   public void putValue(String key, String value) {
      super.store(key, value);
   }
}
