/*
 * Maps load status constants to the case numbers a switch branches on: Done is 1, Ready is 2, and
 * any other status stays 0.
 */
package com.galdalor.android.identity;

public abstract class LoadStateSwitchMap {

    public static final int[] $SwitchMap$com$backbase$android$identity$LoadStatus;

    static {
        int[] mapping = new int[LoadStatus.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot 0 instead of
        // failing class initialization.
        try {
            mapping[LoadStatus.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadStatus.Ready.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$backbase$android$identity$LoadStatus = mapping;
    }
}
