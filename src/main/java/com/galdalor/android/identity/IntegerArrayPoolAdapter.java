/*
 * Adapts int arrays to ArrayAdapter2 by creating them, reporting their length, and returning a
 * fixed name and size.
 */
package com.galdalor.android.identity;

public final class IntegerArrayPoolAdapter implements ArrayAdapter2 {
    private static final String TAG = "IntegerArrayPool";

    @Override
    public String getName() {
       return "IntegerArrayPool";
    }

    @Override
    public int size() {
       // Constant value, independent of any array passed in.
       return 4;
    }

    @Override
    public int[] newArray(int length) {
       return new int[length];
    }

    public int arrayLength(int[] array) {
       return array.length;
    }

    @Override
    public int indexOf(Object array) {
       // Returns the length of the given array; an argument that is not an int[] throws
       // ClassCastException.
       return this.arrayLength((int[]) array);
    }
 }
