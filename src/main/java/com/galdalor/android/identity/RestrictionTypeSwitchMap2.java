/*
 * Maps each RestrictionType ordinal to a switch case number so code can branch on the enum.
 */
package com.galdalor.android.identity;

import com.usercentrics.tcf.core.model.RestrictionType;

public abstract class RestrictionTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$usercentrics$tcf$core$model$RestrictionType;

    static {
        // Sized from values(), so any constant not set below keeps 0, which falls to the default
        // branch.
        int[] mapping = new int[RestrictionType.values().length];
        mapping[RestrictionType.REQUIRE_LI.ordinal()] = 1;
        mapping[RestrictionType.REQUIRE_CONSENT.ordinal()] = 2;
        mapping[RestrictionType.NOT_ALLOWED.ordinal()] = 3;
        $SwitchMap$com$usercentrics$tcf$core$model$RestrictionType = mapping;
    }
}
