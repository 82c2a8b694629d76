/*
 * Iterable adapter over a BlockingObservable; iterator() returns whatever the source's
 * getIterator() gives on each call.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

public final class ObjectIterable implements Iterable {
  final BlockingObservable source;

  public ObjectIterable(BlockingObservable source) {
    this.source = source;
  }

  @Override
  public Iterator<Object> iterator() {
    return source.getIterator();
  }
}
