/*
 * Maps each ListState constant's ordinal to a small case number (NoInternet 1, ErrorInitial 2,
 * Empty 3, LoadingInitial 4) so code can switch on an int. Any other constant keeps 0.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.core.list.ListState;

public abstract class ListStateSwitchMap {
    public static final int[] $SwitchMap$com$backbase$engagementchannels$core$list$ListState;

    static {
        int[] mapping = new int[ListState.values().length];
        // Each entry is guarded separately, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            mapping[ListState.NoInternet.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ListState.ErrorInitial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ListState.Empty.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ListState.LoadingInitial.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$engagementchannels$core$list$ListState = mapping;
    }
}
