/*
 * Iterates a char array from index 0 upward, returning one char per nextChar call. hasNext reports
 * whether the index is still below the array length.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class CharArrayIterator extends CharIteratorBase {
    private int index;
    @NotNull
    private final char[] array;

    public CharArrayIterator(@NotNull char[] cArr) {
        Intrinsics.p(cArr, "array");
        this.array = cArr;
    }

    @Override // com.galdalor.android.identity.CharIteratorBase
    public char nextChar() {
        try {
            char[] cArr = this.array;
            int i = this.index;
            // The index is advanced before the read, so a read past the end has already moved it.
            this.index = i + 1;
            return cArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes that increment so the index stays equal to the array length and later hasNext
            // calls still return false.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
