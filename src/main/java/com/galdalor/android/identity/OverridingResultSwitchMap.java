/*
 * Builds a table indexed by OverrideCompatibilityInfo.Result ordinal, mapping OVERRIDABLE to 1 and
 * every other constant to 0, for switching on that enum.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public abstract class OverridingResultSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result;

    static {
        int[] is = new int[OverridingUtil.OverrideCompatibilityInfo.Result.values().length];
        // If OVERRIDABLE is missing at runtime, the error is swallowed and class setup still
        // finishes, leaving every slot at 0.
        try {
            is[OverridingUtil.OverrideCompatibilityInfo.Result.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$resolve$OverridingUtil$OverrideCompatibilityInfo$Result = is;
    }
}
