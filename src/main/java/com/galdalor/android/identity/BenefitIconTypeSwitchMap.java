/*
 * Maps BenefitIconType ordinals to small case numbers, LOCAL_OFFER to 1 and PROTECTION to 2, so a
 * switch can branch on an int; every other constant stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.benefits.domain.model.BenefitIconType;

public abstract class BenefitIconTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$benefits$domain$model$BenefitIconType;

    static {
        // The array is sized by values().length, so every ordinal is in range. Each assignment
        // catches NoSuchFieldError, which leaves that slot at 0.
        int[] iArr = new int[BenefitIconType.values().length];
        try {
            iArr[BenefitIconType.LOCAL_OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[BenefitIconType.PROTECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$benefits$domain$model$BenefitIconType = iArr;
    }
}
