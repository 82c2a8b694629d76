/*
 * Builds a table indexed by AppFlavor ordinal: Prod maps to 1 and every other flavor stays 0.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.AppFlavor;

public abstract class AppFlavorSwitchMap {
    public static final int[] $SwitchMap$com$zaldedor$mobile$common$utils$AppFlavor;

    static {
        // Sized from values(), so every ordinal is a valid index.
        int[] ordinals = new int[AppFlavor.values().length];
        try {
            ordinals[AppFlavor.Prod.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // Constant absent at runtime; leave it unmapped.
        }
        $SwitchMap$com$zaldedor$mobile$common$utils$AppFlavor = ordinals;
    }
}
