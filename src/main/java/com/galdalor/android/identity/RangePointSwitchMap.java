/*
 * Maps each RangePoint ordinal to a switch case number, START to 1 and END to 2, and leaves every
 * other constant at 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.RangePoint;

public abstract class RangePointSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$filter$date$RangePoint;

    static {
        int[] iArr = new int[RangePoint.values().length];
        // Each NoSuchFieldError catch lets class initialization finish when that constant is
        // absent from the RangePoint loaded at runtime; its slot then stays 0.
        try {
            iArr[RangePoint.START.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[RangePoint.END.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$filter$date$RangePoint = iArr;
    }
}
