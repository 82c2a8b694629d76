/*
 * Turns a float chart value into label text, given its entry, data-set index and viewport state.
 */
package com.galdalor.android.identity;

public interface ValueFormatter {
    @Deprecated
    String format(float f, EntryPoint entry, int dataSetIndex, ZoomMatrixState viewPortHandler);
}
