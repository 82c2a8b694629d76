/*
 * Lookup table from CreditDebitIndicatorItem ordinals to switch case numbers: DEBIT maps to 1,
 * CREDIT to 2, and any other constant keeps the array default 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

public abstract class CreditDebitIndicatorMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem;

    static {
        int[] ordinals = new int[CreditDebitIndicatorItem.values().length];
        try {
            ordinals[CreditDebitIndicatorItem.DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Each entry is guarded on its own, so if one constant is absent at run time,
            // NoSuchFieldError skips only that entry and the other still gets its case.
            ordinals[CreditDebitIndicatorItem.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem = ordinals;
    }
}
