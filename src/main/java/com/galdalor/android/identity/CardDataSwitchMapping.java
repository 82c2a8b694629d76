/*
 * Holds a lookup table from CardDataType ordinals to switch case numbers. CARD_NUMBER maps to 1,
 * and every other constant stays 0, meaning no case.
 */
package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType;

public abstract class CardDataSwitchMapping {
    public static final int[] $SwitchMap$com$backbase$android$card_management_extension_idemia$domain$csd$model$CardDataType;

    static {
        int[] map = new int[CardDataType.values().length];
        try {
            map[CardDataType.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$card_management_extension_idemia$domain$csd$model$CardDataType = map;
    }
}
