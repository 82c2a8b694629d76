/*
 * Holds a lookup table, indexed by CardDataType ordinal, that maps CARD_NUMBER, CVV and PIN to the
 * case numbers 1, 2 and 3 used by switch statements.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType;

public abstract class CardDataTypeSwitchMap3 {
    public static final int[] $SwitchMap$com$backbase$android$card_management_extension_idemia$domain$csd$model$CardDataType;

    static {
        // Constants not listed here keep the default 0, which matches no case.
        int[] iArr = new int[CardDataType.values().length];
        // If a constant is missing from the enum at runtime, NoSuchFieldError is caught and only
        // that entry stays 0.
        try {
            iArr[CardDataType.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[CardDataType.CVV.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[CardDataType.PIN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$backbase$android$card_management_extension_idemia$domain$csd$model$CardDataType = iArr;
    }
}
