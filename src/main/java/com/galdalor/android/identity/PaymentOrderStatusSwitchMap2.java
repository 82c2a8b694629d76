/*
 * Maps the ordinal of each payment order Status constant to a case number from 1 to 10, so a
 * switch over Status can work on these ints. The table is filled once, when the class initializes,
 * and is then read through the public field.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.paymentorderclient2.model.Status;

public abstract class PaymentOrderStatusSwitchMap2 {

    public static final int[] $SwitchMap$com$backbase$android$client$paymentorderclient2$model$Status;

    static {
        // The array is sized by the current number of Status constants; any constant not listed
        // below keeps 0, which matches none of the case numbers.
        int[] map = new int[Status.values().length];
        // Each assignment sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError, skips only its own entry, and leaves the rest filled.
        try {
            map[Status.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.ENTERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.READY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.PROCESSED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.REJECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.CANCELLED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.CANCELLATIONPENDING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.CONFIRMATIONPENDING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.CONFIRMATIONDECLINED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$client$paymentorderclient2$model$Status = map;
    }
}
