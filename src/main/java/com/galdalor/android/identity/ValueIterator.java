/*
 * Iterator over the values in the captured ItemIdMap's items, visited by position from 0 up to the
 * current size. The size is read again on each hasNext, so changes made during iteration shift
 * what is returned.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the values held by an [ItemIdMap].
 */
public final class ValueIterator implements Iterator {
  final ItemIdMap map;
  private int index;

  private ValueIterator(ItemIdMap map) {
    this.map = map;
    this.index = 0;
  }

  @Override
  public EpoxyModelViewHolder next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }
    // The index advances only after the value at the current position has been read.
    return (EpoxyModelViewHolder) ItemIdMap.getItems(this.map).valueAt(this.index++);
  }

  @Override
  public boolean hasNext() {
    return this.index < ItemIdMap.getItems(this.map).size();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  public ValueIterator(ItemIdMap map, ItemIdMapAccess access) {
    this(map);
  }
}
