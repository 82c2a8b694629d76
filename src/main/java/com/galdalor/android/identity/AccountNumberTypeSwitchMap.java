/*
 * Builds a lookup array, indexed by AccountNumberType ordinal, that turns each constant into a
 * small case number for switch statements. BBAN gives 1, IBAN gives 2, and any other constant
 * keeps the default 0.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.notifications.AccountNumberType;

public abstract class AccountNumberTypeSwitchMap {

    // maps AccountNumberType ordinals to switch case indices
    public static final int[] $SwitchMap$com$backbase$engagementchannels$notifications$AccountNumberType;

    static {
        int[] mapping = new int[AccountNumberType.values().length];
        try {
            // Each assignment sits in its own try. If a constant is missing at runtime, the
            // NoSuchFieldError is swallowed and that slot stays 0, so class initialisation does
            // not fail.
            mapping[AccountNumberType.BBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AccountNumberType.IBAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$engagementchannels$notifications$AccountNumberType = mapping;
    }
}
