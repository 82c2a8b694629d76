/*
 * Keeps a bounded pool of reusable byte arrays. returnBuffer stores each buffer in two lists, one
 * in return order and one ordered by BY_SIZE_COMPARATOR, and getBuffer takes a stored buffer back
 * out of both lists. A running byte total is kept, and when it goes over the limit the oldest
 * returned buffers are evicted first. Every public method is synchronized on the pool.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ByteArrayPool {
    protected static final Comparator<byte[]> BY_SIZE_COMPARATOR = new ByteArrayLengthComparator();
    private final List<byte[]> buffers = new ArrayList();
    private int currentSize = 0;
    private final List<byte[]> sortedBuffers = new ArrayList(64);
    private final int sizeLimit;

    public ByteArrayPool(int i) {
        this.sizeLimit = i;
    }

    private synchronized void trimToSize() {
        while (this.currentSize > this.sizeLimit) {
            byte[] remove = this.buffers.remove(0);
            // remove(Object) on a list of arrays matches by identity, because arrays use
            // Object.equals, so only this exact buffer is dropped from the sorted list.
            this.sortedBuffers.remove(remove);
            this.currentSize -= remove.length;
        }
    }

    /**
     * Returns the first buffer in sorted order whose length is at least i and removes it from both
     * lists and the total. The caller may get a longer array that still holds old contents. If
     * nothing fits, a new zeroed array of exactly i bytes is made, and it is not counted until it
     * is returned.
     */
    public synchronized byte[] getBuffer(int i) {
        for (int i2 = 0; i2 < this.sortedBuffers.size(); i2++) {
            byte[] bArr = this.sortedBuffers.get(i2);
            if (bArr.length >= i) {
                this.currentSize -= bArr.length;
                this.sortedBuffers.remove(i2);
                this.buffers.remove(bArr);
                return bArr;
            }
        }
        return new byte[i];
    }

    public synchronized void returnBuffer(byte[] bArr) {
        if (bArr != null) {
            // Arrays longer than the limit are dropped, because on their own they would exceed it.
            // Example: with limit 100, returning 60 then 50 gives a total of 110, and trimming
            // evicts the 60, leaving 50.
            if (bArr.length <= this.sizeLimit) {
                this.buffers.add(bArr);
                // When no entry compares equal, binarySearch returns -(insertion point) - 1, and
                // converting that keeps sortedBuffers ordered. When an entry does compare equal,
                // the new buffer is inserted at the found index.
                int binarySearch = Collections.binarySearch(this.sortedBuffers, bArr, BY_SIZE_COMPARATOR);
                if (binarySearch < 0) {
                    binarySearch = (-binarySearch) - 1;
                }
                this.sortedBuffers.add(binarySearch, bArr);
                this.currentSize += bArr.length;
                trimToSize();
            }
        }
    }
}
