/*
 * Maps each PpiState ordinal to 1, 2 or 3, leaving 0 for any other state.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ppi.domain.model.PpiState;

public abstract class PpiStateOrdinalMap {
    public static final int[] $SwitchMap$com$zaldedor$mobile$ppi$domain$model$PpiState;

    static {
        int[] ordinals = new int[PpiState.values().length];
        // Each entry is set in its own try, so a constant missing from the runtime PpiState enum
        // only leaves its slot at 0 instead of failing class setup.
        try {
            ordinals[PpiState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PpiState.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PpiState.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldedor$mobile$ppi$domain$model$PpiState = ordinals;
    }
}
