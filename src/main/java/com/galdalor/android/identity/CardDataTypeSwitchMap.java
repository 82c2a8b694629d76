/*
 * Holds a lookup table from CardDataType ordinal to a case number (1 for CARD_NUMBER, 2 for CVV, 3
 * for PIN), so switch statements can branch on fixed numbers.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType;

/**
 * Mappings for card data type used for switch cases.
 */
public abstract class CardDataTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$card_management_extension_idemia$domain$csd$model$CardDataType;

    static {
        // Slots that are never assigned stay 0, which no case uses.
        int[] mapping = new int[CardDataType.values().length];
        // Each assignment is guarded, so a constant missing from the enum at run time leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            mapping[CardDataType.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardDataType.CVV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardDataType.PIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$card_management_extension_idemia$domain$csd$model$CardDataType = mapping;
    }
}
