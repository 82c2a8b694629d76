/*
 * Read-only list view over a float array that boxes elements on get and matches values by their
 * floatToIntBits pattern, so NaN finds NaN while 0.0f and -0.0f stay distinct. The lookups that
 * take an Object return -1 or false for anything that is not a Float, and otherwise delegate to
 * the float searches.
 */
package com.galdalor.android.identity;

import java.util.RandomAccess;

import org.jetbrains.annotations.NotNull;

public final class FloatArrayList extends AbstractIntList implements RandomAccess {
    /**
     * The array is stored as given, without a copy, so later writes by whoever holds it show
     * through the list.
     */
    final float[] elements;

    public FloatArrayList(float[] elements) {
        this.elements = elements;
    }

    @Override
    @NotNull
    public Float get(int index) {
        return Float.valueOf(this.elements[index]);
    }

    @Override
    public int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof Float) ? -1 : indexOfFloat(((Number) obj).floatValue());
    }

    @Override
    public boolean isEmpty() {
        return this.elements.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof Float) ? -1 : lastIndexOfFloat(((Number) obj).floatValue());
    }

    public boolean contains(float f) {
        float[] fArr = this.elements;
        int length = fArr.length;
        boolean z = false;
        for (int i = 0; i < length; i++) {
            if (Float.floatToIntBits(fArr[i]) == Float.floatToIntBits(f)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * The search returns the first matching position. For example, searching {1f, NaN, NaN} for
     * NaN gives 1, and it returns -1 when nothing matches or the array is empty.
     */
    public int indexOfFloat(float f) {
        int i = 0;
        for (float f2 : this.elements) {
            if (Float.floatToIntBits(f2) == Float.floatToIntBits(f)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public int lastIndexOfFloat(float f) {
        // The search walks from the last index down to 0, so searching {1f, 2f, 1f} for 1f gives
        // 2.
        int length = this.elements.length - 1;
        while (length >= 0) {
            int i = length - 1;
            if (Float.floatToIntBits(this.elements[length]) == Float.floatToIntBits(f)) {
                return length;
            }
            length = i;
        }
        return -1;
    }

    @Override
    public final boolean contains(Object obj) {
        return obj instanceof Float ? contains(((Number) obj).floatValue()) : false;
    }
}
