/*
 * Maps each FileWalkDirection constant's ordinal to a small case number, TOP_DOWN to 1 and
 * BOTTOM_UP to 2, for use by switch statements; any unmapped ordinal stays 0.
 */
package com.galdalor.android.identity;

import kotlin.io.FileWalkDirection;

abstract public class FileWalkDirectionMap {

    public static final int[] $SwitchMap$kotlin$io$FileWalkDirection;

    static {
        int[] iArr = new int[FileWalkDirection.values().length];
        // Each entry is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            iArr[FileWalkDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[FileWalkDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$io$FileWalkDirection = iArr;
    }
}
