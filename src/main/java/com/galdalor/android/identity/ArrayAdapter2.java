/*
 * Declares a named, sized adapter that creates arrays and looks up an index for an array.
 */
package com.galdalor.android.identity;

public interface ArrayAdapter2 {

    String getName();

    int size();

    Object newArray(int size);

    int indexOf(Object array);

}
