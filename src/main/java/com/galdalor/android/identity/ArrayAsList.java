/*
 * Wraps any Java array, including primitive arrays, as a read-only List through reflection, so
 * callers can index and size it without knowing its element type. Element reads go through
 * java.lang.reflect.Array, which boxes primitive values.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Array;
import java.util.AbstractList;

import org.assertj.core.util.VisibleForTesting;

public final class ArrayAsList extends AbstractList {
  @VisibleForTesting
  final Object array;


  @VisibleForTesting
  public ArrayAsList(final Object obj) {
    this.array = obj;
  }


  private void checkIndex(final int i) {
    int n = this.size();
    // Valid indexes run from 0 to size minus 1. For a length-3 array, index 3 throws with the
    // message "between 0 and 2 (inclusive) but was 3".
    if (i >= 0 && i < this.size()) return;
    final String f = String.format("Index should be between 0 and %d (inclusive) but was %d", new Object[] {
      Integer.valueOf(n - 1), Integer.valueOf(i)
    });
    throw new IndexOutOfBoundsException(f);
  }


  public static ArrayAsList wrap(Object object) {
    // A null input gives a null list rather than an exception. A non-array input fails the
    // precondition.
    if (object == null) return null;
    Preconditions.checkArgument(object.getClass().isArray(), "The object to wrap should be an array");
    return new ArrayAsList(object);
  }


  @Override
  public Object get(final int n) {
    this.checkIndex(n);
    return Array.get(this.array, n);
  }


  /**
   * Returns the element class of the wrapped array, such as int for an int[].
   */
  public Class<?> getComponentType2() {
    return this.array.getClass().getComponentType();
  }


  @Override
  public int size() {
    return Array.getLength(this.array);
  }
}
