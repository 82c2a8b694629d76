/*
 * Maps each BufferOverflow constant's ordinal to a case number from 1 to 3.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowWhenMappings {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        // Sized from values() so every ordinal has a slot; any constant not assigned below keeps
        // 0.
        int[] iArr = new int[BufferOverflow.values().length];
        iArr[BufferOverflow.SUSPEND.ordinal()] = 1;
        iArr[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        iArr[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = iArr;
    }
}
