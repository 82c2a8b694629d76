/*
 * Wraps a float array and passes its own class to DataArrayBase as the type tag.
 */
package com.galdalor.android.identity;

public final class FloatDataArray extends DataArrayBase {
    public FloatDataArray(float[] data) {
        super(data, FloatDataArray.class);
    }
}
