/*
 * Fills, once at class initialization, a table from AccountsBannerType ordinals to switch case
 * numbers: UNDEFINED gives 1, REFERRAL gives 2, and any other constant 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.banners.domain.model.AccountsBannerType;

public abstract class AccountsBannerTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$banners$domain$model$AccountsBannerType;

    static {
        int[] values = new int[AccountsBannerType.values().length];
        try {
            // A constant absent at run time raises NoSuchFieldError, which is swallowed, so its
            // slot stays 0.
            values[AccountsBannerType.UNDEFINED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[AccountsBannerType.REFERRAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$banners$domain$model$AccountsBannerType = values;
    }
}
