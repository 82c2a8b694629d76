/*
 * Holds a lookup array that maps each BufferOverflow constant's ordinal to a case number: SUSPEND
 * 1, DROP_LATEST 2 and DROP_OLDEST 3. It is filled once when the class loads, and any other
 * ordinal keeps 0.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        int[] switchMap = new int[BufferOverflow.values().length];
        switchMap[BufferOverflow.SUSPEND.ordinal()] = 1;
        switchMap[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        switchMap[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = switchMap;
    }
}
