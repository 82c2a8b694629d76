/*
 * Switch lookup table for PaymentMode, indexed by ordinal: it gives 1 for SINGLE, 2 for RECURRING
 * and 0 for any other constant.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentMode;

public abstract class PaymentModeWhenMappings {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode;

    // Maps each PaymentMode ordinal to its switch case; constants missing at runtime are skipped
    static {
        // The array is sized from values() at class initialization, so every run-time ordinal has
        // a slot, and constants without a case keep the default 0.
        int[] mapping = new int[PaymentMode.values().length];
        try {
            mapping[PaymentMode.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentMode.RECURRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode = mapping;
    }
}
