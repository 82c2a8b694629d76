package com.galdalor.android.identity;

import java.util.List;

/**
 * Base class that pairs a key with its default values and resolves a value from a string.
 */
public abstract class StringPreferenceBase {
   public final String key;
   public final List<Object> defaultValue;

   public StringPreferenceBase(String key, List<Object> defaultValue) {
      this.key = key;
      this.defaultValue = defaultValue;
   }

   /**
    * Subclasses turn the stored string into a value. The key and defaultValue are fixed at
    * construction.
    */
   public abstract Object resolve(final String value);
}
