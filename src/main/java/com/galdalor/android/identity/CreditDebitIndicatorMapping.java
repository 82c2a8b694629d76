/*
 * Builds, once at class load, a table from CreditDebitIndicatorItem ordinal to a case number:
 * CREDIT maps to 1, DEBIT to 2, and any other constant stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

public abstract class CreditDebitIndicatorMapping {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem;

    static {
        int[] mapping = new int[CreditDebitIndicatorItem.values().length];
        // Each entry is guarded so a constant missing from the enum at run time leaves its slot 0
        // instead of failing class initialisation.
        try {
            mapping[CreditDebitIndicatorItem.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CreditDebitIndicatorItem.DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem = mapping;
    }
}
