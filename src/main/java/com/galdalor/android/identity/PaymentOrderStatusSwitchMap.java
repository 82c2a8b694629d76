/*
 * Builds a table once, at class load, from PaymentOrderStatus ordinal to small case numbers.
 * REJECTED maps to 1, CANCELLED to 2 and PROCESSED to 3, and every other status stays at 0, so
 * code can switch on these numbers instead of on the enum.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.upcoming.datasource.PaymentOrderStatus;

public abstract class PaymentOrderStatusSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentOrderStatus;

    static {
        int[] is = new int[PaymentOrderStatus.values().length];
        // Each entry is guarded by NoSuchFieldError, so a missing enum constant leaves its slot at
        // 0 instead of failing class initialisation.
        try {
            is[PaymentOrderStatus.REJECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOrderStatus.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PaymentOrderStatus.PROCESSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$payments$upcoming$datasource$PaymentOrderStatus = is;
    }
}
