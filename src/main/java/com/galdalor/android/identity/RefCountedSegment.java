/*
 * Linked segment whose lifetime is tracked in one atomic int that packs a pointer count above bit
 * 16 and a cleaned-slot count below it. It is reclaimable when that int equals getMaxSlots and it
 * is not the tail, meaning no pointers remain and every slot is cleaned.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RefCountedSegment extends SegmentNode {
    private static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(RefCountedSegment.class, "cleanedAndPointers");
    private final long segmentId;
    // pointer count lives in the bits from 16 up, the cleaned-slot count below them
    @NotNull
    private volatile int cleanedAndPointers;

    public abstract int getMaxSlots();

    public RefCountedSegment(long segmentId, @Nullable RefCountedSegment prev, int pointers) {
        super(prev);
        this.segmentId = segmentId;
        // E.g. 2 initial pointers give 2 << 16 = 131072, with 0 cleaned slots.
        this.cleanedAndPointers = pointers << 16;
    }

    public final long getSegmentId() {
        return this.segmentId;
    }

    public final void acquire() {
        // Adds one cleaned slot; e.g. with getMaxSlots 32 and no pointers, going from 31 to 32
        // removes the segment at once.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots() && !isTail()) {
            remove();
        }
    }

    public final boolean tryAcquire() {
        boolean v = false;
        while (true) {
            int n = this.cleanedAndPointers;
            boolean z = false;
            if (!(n == getMaxSlots() && !isTail())) {
                z = true;
            }
            boolean z2 = z;
            if (z2) {
                // 65536 adds one pointer; the loop retries if another thread changed the word
                // between the read and the swap.
                if (cleanedAndPointersUpdater.compareAndSet(this, n, 65536 + n)) {
                    v = true;
                    break;
                }
            } else {
                // A reclaimable segment gets no new pointer, and false is returned.
                break;
            }
        }
        return v;
    }

    public final boolean release() {
        // release itself never calls remove; it only reports whether dropping this pointer left
        // the segment reclaimable.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots() && !isTail();
    }

    @Override
    public boolean isReclaimable() {
        return this.cleanedAndPointers == getMaxSlots() && !isTail();
    }
}
