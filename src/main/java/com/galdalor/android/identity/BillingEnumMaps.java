/*
 * Builds two lookup tables once, when the class loads, that map the ordinal of a billing status or
 * a credit/debit indicator to a small case number for switch statements. PENDING and CREDIT get 1,
 * COMPLETED and DEBIT get 2, and every other ordinal stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.BillingStatus;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

public abstract class BillingEnumMaps {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$BillingStatus;
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem;

    static {
        // Sized by values().length so every ordinal present at run time has a slot.
        int[] billingStatuses = new int[BillingStatus.values().length];
        // Each store has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError and only leaves its slot at 0 instead of breaking class initialisation.
        try {
            billingStatuses[BillingStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            billingStatuses[BillingStatus.COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$BillingStatus = billingStatuses;
        int[] indicators = new int[CreditDebitIndicatorItem.values().length];
        try {
            indicators[CreditDebitIndicatorItem.CREDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indicators[CreditDebitIndicatorItem.DEBIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem = indicators;
    }

}
