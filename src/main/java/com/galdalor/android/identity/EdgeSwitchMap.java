/*
 * Maps each Edge ordinal to a switch case number: LEFT 1, TOP 2, RIGHT 3, BOTTOM 4, and 0 for any
 * other constant.
 */
package com.galdalor.android.identity;

public abstract class EdgeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$identity$Edge;

    static {
        // The array is sized from Edge.values(), so indexing by any ordinal stays in range.
        int[] ordinals = new int[Edge.values().length];
        ordinals[Edge.LEFT.ordinal()] = 1;
        ordinals[Edge.TOP.ordinal()] = 2;
        ordinals[Edge.RIGHT.ordinal()] = 3;
        ordinals[Edge.BOTTOM.ordinal()] = 4;
        $SwitchMap$com$backbase$android$identity$Edge = ordinals;
    }
}
