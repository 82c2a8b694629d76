/*
 * Walks the snapshots of the cache's disk store and yields the first line of each snapshot's first
 * source as a key, skipping entries that throw IOException while being read or closed. hasNext
 * reads one entry ahead and parks its key in nextKey; next hands that key over and clears it;
 * remove deletes the snapshot the delegate returned last.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DiskCacheKeyIterator implements Iterator, MutableIteratorMarker {
    private boolean canRemove = false;
    @NotNull
    private final Iterator<DiskStore.Snapshot> delegate;
    @Nullable
    private String nextKey;
    final HttpCache cache;

    public DiskCacheKeyIterator(HttpCache cache) throws IOException {
        this.cache = cache;
        this.delegate = cache.diskStore().snapshots();
    }

    /**
     * @return the key of the next value from the iterator.
     */
    @Override
    @NotNull
    public String next() {
        if (!hasNext()) throw new NoSuchElementException();
        String key = nextKey;
        NullChecks.checkNotNull(key);


        nextKey = null;
        // remove is allowed only after a key has been handed out; hasNext clears the flag again
        // because reading ahead moves the delegate past that entry.
        canRemove = true;
        return key;
    }

    @Override
    public boolean hasNext() {

        if (nextKey != null) {
            return true;
        }

        // Reset before advancing, since after the delegate moves on its remove would act on a
        // different entry than the key just returned.
        canRemove = false;

        while (delegate.hasNext()) {
            try {
                DiskStore.Snapshot snapshot = delegate.next();
                try {
                    nextKey = SourceBuffers.buffer(snapshot.source(0)).readLine();
                } catch (Throwable throwable) {
                    // The snapshot is closed on failure too, with the original throwable passed in
                    // so a close error is attached to it instead of replacing it.
                    CloseableUtilKt.closeFinally(snapshot, throwable);
                    throw throwable;
                }
                CloseableUtilKt.closeFinally(snapshot, null);
                return true;
            } catch (IOException ignore) {
                // Entries that fail to be read or closed are skipped.
            }
        }

        return false;
    }

    /**
     * Removes the entry of the last returned key.
     */
    @Override
    public void remove() {
        if (!canRemove) throw new IllegalStateException("remove() before next()");
      delegate.remove();
    }
}
