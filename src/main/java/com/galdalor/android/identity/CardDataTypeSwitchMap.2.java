package com.galdalor.android.identity;

import com.galdalor.android.card_management_extension_idemia.domain.csd.model.CardDataType;

public abstract class CardDataTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$card_management_extension_idemia$domain$csd$model$CardDataType;

    static {
        // Maps enum ordinals to case numbers 1 to 3; constants not listed stay 0.
        int[] ordinals = new int[CardDataType.values().length];
        // A constant missing from the enum at runtime is skipped, leaving its case unmatched,
        // instead of failing class initialisation.
        try {
            ordinals[CardDataType.CARD_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardDataType.CVV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardDataType.PIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$card_management_extension_idemia$domain$csd$model$CardDataType = ordinals;
    }
}
