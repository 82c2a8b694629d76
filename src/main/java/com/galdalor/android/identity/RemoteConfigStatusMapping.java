/*
 * Holds a table that maps Status ordinals to small integer case labels, filled once when the class
 * initializes.
 */
package com.galdalor.android.identity;

import com.galdalor.android.remoteconfig.Status;

public abstract class RemoteConfigStatusMapping {
    public static final int[] $SwitchMap$com$backbase$android$remoteconfig$Status;

    static {
        // Maps each status ordinal to its switch case label
        int[] mapping = new int[Status.values().length];
        // The array has one slot per Status constant. A constant not assigned below keeps 0, which
        // matches none of the labels 1 to 3.
        mapping[Status.OK.ordinal()] = 1;
        mapping[Status.DEPRECATED.ordinal()] = 2;
        mapping[Status.OBSOLETE.ordinal()] = 3;
        $SwitchMap$com$backbase$android$remoteconfig$Status = mapping;
    }
}
