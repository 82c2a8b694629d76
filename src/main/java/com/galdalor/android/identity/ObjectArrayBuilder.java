/*
 * add checks the element, grows contents through ensureCapacity, and writes at index size.
 * arrayShared marks contents as referenced elsewhere, and ensureCapacity clears it whenever it
 * installs a new array.
 */
package com.galdalor.android.identity;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;

/**
 * Appends non-null elements to a growable array; a shared array is copied before it is written.
 */
public class ObjectArrayBuilder extends PlaceholderConfiguration {
    Object[] contents;
    boolean arrayShared = false;
    int size = 0;

    public ObjectArrayBuilder(int initialCapacity) {
        // initialCapacity is not used; the array always starts with 4 slots.
        this.contents = new Object[4];
    }

    private final void ensureCapacity(int minCapacity) {
        Object[] contents = this.contents;
        int oldCapacity = contents.length;
        if (oldCapacity < minCapacity) {
            // Growth is 1.5x plus one: 4 grows to 7, and 7 to 11.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                // If that is still short, round up to a power of two: minCapacity 20 gives
                // highestOneBit(19) = 16, doubled to 32.
                newCapacity = Integer.highestOneBit(minCapacity - 1);
                newCapacity += newCapacity;
            }

            // overflow guard
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }

            this.contents = Arrays.copyOf(contents, newCapacity);
            this.arrayShared = false;
            return;
        }
        if (this.arrayShared) {
            this.contents = contents.clone();
            this.arrayShared = false;
        }
    }

    @CanIgnoreReturnValue
    public final ObjectArrayBuilder add(Object element) {
        // getClass throws NullPointerException on null, so a null element is rejected before the
        // builder changes.
        element.getClass();
        this.ensureCapacity(this.size + 1);
        this.contents[this.size++] = element;
        return this;
    }
}
