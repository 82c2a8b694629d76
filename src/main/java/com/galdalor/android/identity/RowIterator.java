/*
 * Iterates rows from a RowSource with one row of lookahead. The first hasNext or next call opens
 * the source when its cursor has no context, each read then buffers the following row, and a null
 * row ends the iteration.
 */
package com.galdalor.android.identity;

public final class RowIterator implements ContextIterator {

  public RowIterator(RowSource rowSource) {
    this.source = rowSource;
  }

  @Override
  public SubscriptionHandle getContext() {
    return this.source.cursor.getContext();
  }

  @Override
  public boolean hasNext() {
    if (started) {
      return nextRow != null;
    }
    started = true;
    if (source.cursor.getContext() == null) {
      source.open();
    }
    nextRow = source.readNext();
    return nextRow != null;
  }

  @Override
  public Object next() {
    if (!started) {
      hasNext();
    }
    Object row = nextRow;
    // The next row is read at once, so calling next after the end returns null instead of
    // throwing.
    nextRow = source.readNext();
    return row;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Can't remove row");
  }

  boolean started;
  final RowSource source;
  Object nextRow;
}
