/*
 * One segment of a semaphore's slots. Each slot is an atomic reference in an array sized by the
 * shared segment size, read, set, exchanged or compared-and-set by index.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SemaphoreSegment extends RefCountedSegment {

    @NotNull
    AtomicReferenceArray slots;

    /**
     * Both the array length and getMaxSlots come from SemaphoreConstants.getSegmentSize, so valid
     * indexes run from zero to that size minus one.
     */
    public SemaphoreSegment(long id, @Nullable SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.getSegmentSize());
    }

    @Override
    public int getMaxSlots() {
        return SemaphoreConstants.getSegmentSize();
    }

    /**
     * The interrupted marker is stored in the slot before acquire runs.
     */
    public final void markInterrupted(int index) {
        ThreadContextMarker threadContextMarker = SemaphoreConstants.getInterruptedMarker();
        slots.set(index, threadContextMarker);
        acquire();
    }

    public final boolean casSlot(int index, @Nullable Object expected, @Nullable Object value) {
        AtomicReferenceArray atomicReferenceArray = slots;
        // A failed compareAndSet is retried only while the slot still holds expected, so a
        // spurious failure does not report false; once another value is seen, the method returns
        // false.
        while (true) {
            if (atomicReferenceArray.compareAndSet(index, expected, value))
                return true;
            if (atomicReferenceArray.get(index) != expected)
                return false;
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "SemaphoreSegment[id=" + getSegmentId() + ", hashCode=" + hashCode() + "]";
    }

    @Nullable
    public final Object getSlot(int index) {
        return slots.get(index);
    }

    @Nullable
    public final Object exchangeSlot(int index, @Nullable Object value) {
        // Returns the value the slot held before the swap.
        return slots.getAndSet(index, value);
    }

    public final void setSlot(int index, @Nullable Object value) {
        slots.set(index, value);
    }

}
