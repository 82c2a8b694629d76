/*
 * Lookup table from ListState ordinals to switch case numbers: Empty gives 1, ErrorInitial 2,
 * NoInternet 3, and everything else 0.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.core.list.ListState;

public abstract class ListStateSwitchMap2 {

    public static final int[] $SwitchMap$com$backbase$engagementchannels$core$list$ListState;

    static {
        int[] iArr = new int[ListState.values().length];
        // Each entry is guarded, so a constant missing from ListState at runtime leaves its slot
        // at 0 instead of failing class initialisation.
        try {
            iArr[ListState.Empty.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ListState.ErrorInitial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ListState.NoInternet.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$engagementchannels$core$list$ListState = iArr;
    }
}
