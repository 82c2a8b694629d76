/*
 * Yields first, first+step, and so on, up to and including last, for positive or negative steps.
 * hasNext is cleared when the final element is handed out.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIteratorBase {

    private final int finalElement;
    private boolean hasNext;
    private int next;
    private final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = true;
        // A range pointing against the step direction is empty; for example, first 5, last 1, step
        // 1 starts with hasNext false and next parked at last.
        if (step > 0 ? first > last : first < last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = !hasElements ? this.finalElement : first;
    }

    public final int getStep() {
        return this.step;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public int nextInt() {
        int i = this.next;
        // The element equal to finalElement is the last one returned. For example, first 1, last
        // 7, step 3 yields 1, 4, 7, and a further call throws NoSuchElementException.
        if (i == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + i;
        }
        return i;
    }
}
