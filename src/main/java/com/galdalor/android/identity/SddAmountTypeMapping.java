/*
 * Lookup table for switch statements over SddAmountType, mapping each constant's ordinal to case
 * number 1, 2 or 3.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.domain.model.SddAmountType;

public abstract class SddAmountTypeMapping {
    public static final int[] $SwitchMap$com$zaldedor$mobile$sdd$domain$model$SddAmountType;

    static {
        int[] is = new int[SddAmountType.values().length];
        // Catching NoSuchFieldError lets the table load even if a constant is missing at runtime.
        // That constant's slot stays 0, which matches no case.
        try {
            is[SddAmountType.MIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SddAmountType.FULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SddAmountType.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zaldedor$mobile$sdd$domain$model$SddAmountType = is;
    }
}
