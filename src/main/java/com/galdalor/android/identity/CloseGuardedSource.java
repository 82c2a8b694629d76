/*
 * Wraps a source read from a DiskCache entry so that closing it gives back one reference on that
 * entry.
 */
package com.galdalor.android.identity;

import java.io.IOException;

public final class CloseGuardedSource extends a78 {
  final nqg delegate2;
  final DiskCache cache;
  final DiskCache.Entry entry;
  private boolean closed;

  public CloseGuardedSource(nqg delegate, DiskCache cache, DiskCache.Entry entry) {
    super(delegate);
    this.delegate2 = delegate;
    this.cache = cache;
    this.entry = entry;
  }

  @Override
  public void close() throws IOException {
    super.close();
    // The delegate is closed on every call, but the count drops only once, so a repeated close()
    // cannot decrement it twice.
    if (closed) {
      return;
    }
    closed = true;
    synchronized (cache) {
      entry.setReferenceCount(entry.getReferenceCount() - 1);
      // Removal needs both conditions under the cache lock.
      if (entry.getReferenceCount() == 0 && entry.isZombie()) {
        cache.removeEntry(entry);
      }
    }
  }
}
