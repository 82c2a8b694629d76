/*
 * Lookup table from PaymentMode ordinal to a case number: SINGLE maps to 1, RECURRING to 2, and
 * any other constant stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentMode;

public abstract class PaymentModeSwitchMap2 {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode;

    static {
        int[] iArr = new int[PaymentMode.values().length];
        // Each assignment sits in its own try, so a constant that is absent from the enum at run
        // time leaves only its own slot at 0.
        try {
            iArr[PaymentMode.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PaymentMode.RECURRING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentMode = iArr;
    }
}
