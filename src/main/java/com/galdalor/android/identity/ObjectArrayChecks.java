/*
 * Checks that the first length slots of an array are non-null and returns the same array for
 * chaining.
 */
package com.galdalor.android.identity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public abstract class ObjectArrayChecks {
  @CanIgnoreReturnValue
  public static Object[] requireNonNullElements(Object[] array, int length) {
    // Only indices below length are checked. A length larger than the array raises
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < length; i++) {
      if (array[i] == null) {
        throw new NullPointerException(MessageFormatter2.concat("at index ", i));
      }
    }
    return array;
  }
}
