/*
 * Holds three lookup tables, filled once in the static initializer, that map each constant's
 * ordinal in CreditDebitIndicatorItem, State and SortDirection to a small case number. Code that
 * switches on these enums can index a table by ordinal and switch on the stored number, so it does
 * not depend on the ordinal values themselves.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.State;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.SortDirection;

public abstract class TransactionEnumSwitchMaps {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem;
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$State;
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$SortDirection;

    static {
        // Each table is sized to the constant count at run time, and any constant not listed keeps
        // 0. Example: DEBIT maps to 1 and CREDIT to 2, whatever their ordinals.
        int[] creditDebitMap = new int[CreditDebitIndicatorItem.values().length];
        // Each assignment is guarded on its own: if a named constant is missing at run time, the
        // NoSuchFieldError is swallowed and only that entry stays 0.
        try {
            creditDebitMap[CreditDebitIndicatorItem.DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            creditDebitMap[CreditDebitIndicatorItem.CREDIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$CreditDebitIndicatorItem = creditDebitMap;
        int[] stateMap = new int[State.values().length];
        try {
            stateMap[State.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[State.UNCOMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$State = stateMap;
        int[] sortDirectionMap = new int[SortDirection.values().length];
        try {
            sortDirectionMap[SortDirection.ASC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sortDirectionMap[SortDirection.DESC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$transactions$models$SortDirection = sortDirectionMap;
    }
}
