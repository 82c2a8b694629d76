/*
 * Cancellation callback bound to one slot of a semaphore segment: when invoked, it marks that slot
 * as interrupted, whatever cause is passed in.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelSemaphoreHandler extends CancelHandler {
    @NotNull
    private final SemaphoreSegment semaphore;
    private final int slotIndex;

    public CancelSemaphoreHandler(@NotNull SemaphoreSegment semaphoreSegment, int i) {
        this.semaphore = semaphoreSegment;
        this.slotIndex = i;
    }

    @Override
    public void onCancellation(@Nullable Throwable th) {
        this.semaphore.markInterrupted(this.slotIndex);
    }

    @Override
    public Object invoke(Object obj) {
        // Function-style entry point: casts the argument to Throwable, delegates to
        // onCancellation, and returns the unit value.
        this.onCancellation((Throwable) obj);
        return KotlinUnit.UNIT;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = (new StringBuilder("CancelSemaphoreAcquisitionHandler["))
                .append(this.semaphore)
                .append(", ");
        // The prefix and segment text are appended here, and the slot index and closing bracket
        // are passed on to finish the text.
        return MessageFormatter2.appendAndToString(sb, this.slotIndex, ']');
    }
}
