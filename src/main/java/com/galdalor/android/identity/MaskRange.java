/*
 * Exposes an int mask and range, plus whether they are the defaults.
 */
package com.galdalor.android.identity;

public interface MaskRange {

    int EMPTY_MASK = 0;

    int getMask();

    int getRange();

    boolean isDefault();

}
