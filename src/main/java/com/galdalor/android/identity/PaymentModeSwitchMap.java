/*
 * The table is filled once in the static initializer and sized to the current number of
 * PaymentMode constants.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentMode;

// Maps PaymentMode ordinals to the case numbers used by switches over PaymentMode.
public abstract class PaymentModeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode;

    static {
        int[] mapping = new int[PaymentMode.values().length];
        // NoSuchFieldError is caught separately for each constant, so a missing constant leaves
        // its slot at 0 instead of failing class initialization.
        try {
            mapping[PaymentMode.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PaymentMode.RECURRING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode = mapping;
    }
}
