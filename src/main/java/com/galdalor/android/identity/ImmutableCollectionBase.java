/*
 * Base for read-only collections: the six mutators throw UnsupportedOperationException, iteration
 * comes from createIterator, and toArray copies either from a subclass's backing array range or
 * through copyIntoArray. Subclasses supply the hooks that toArray relies on: internalArray,
 * internalArrayStart, internalArrayEnd and copyIntoArray.
 */
package com.galdalor.android.identity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotCall;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public abstract class ImmutableCollectionBase extends AbstractCollection implements Serializable {

  private static final Object[] EMPTY_ARRAY = {};

  /**
   * Returning null makes toArray skip the direct range copy and use copyIntoArray instead.
   */
  @CheckForNull
  Object[] internalArray() {
    throw null;
  }

  /**
   * Writes the elements into dst starting at offset; toArray calls it with offset 0 after making
   * sure dst has room.
   */
  @CanIgnoreReturnValue
  int copyIntoArray(Object[] dst, int offset) {
    throw null;
  }

  public abstract ReadOnlyIterator createIterator();

  public ImmutableListView asList() {
    throw null;
  }

  @Override
  public final Object[] toArray() {
    // Passing the shared zero-length array means a non-empty collection always gets a new array,
    // while an empty one gets that shared array back.
    return toArray(EMPTY_ARRAY);
  }

  @CanIgnoreReturnValue
  @Override
  public final Object[] toArray(Object[] other) {
    Objects.requireNonNull(other);
    // For size 3, an array of length 1 is replaced, either by a typed copy of internalArray from
    // internalArrayStart to internalArrayEnd when one is available or by a new array of the same
    // component type. An array of length 5 is reused, with slot 3 set to null to mark the end.
    int size = size();
    if (other.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return Arrays.copyOfRange(
            internal,
            internalArrayStart(),
            internalArrayEnd(),
            other.getClass());
      }
      other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (other.length > size) {
      other[size] = null;
    }
    copyIntoArray(other, 0);
    return other;
  }

  @CanIgnoreReturnValue
  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final boolean add(Object e) {
    throw new UnsupportedOperationException();
  }

  @CanIgnoreReturnValue
  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final boolean remove(@CheckForNull Object object) {
    throw new UnsupportedOperationException();
  }

  @CanIgnoreReturnValue
  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final boolean addAll(Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @CanIgnoreReturnValue
  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final boolean removeAll(Collection oldElements) {
    throw new UnsupportedOperationException();
  }

  @CanIgnoreReturnValue
  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final boolean retainAll(Collection elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  int internalArrayStart() {
    throw null;
  }

  int internalArrayEnd() {
    throw null;
  }

  @Override
  public Iterator iterator() {
    return createIterator();
  }

  abstract boolean isView();
}
