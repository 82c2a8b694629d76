/*
 * Lookup tables that map the LoanStatus and Frequency enum constants to fixed case numbers
 * starting at 1. Each array is indexed by ordinal, so a switch over these numbers keeps working
 * when the enums' constants are reordered. For example, if Inactive has ordinal 0, slot 0 holds 2.
 * A slot left at 0 matches no case.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.Frequency;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.LoanStatus;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$loans$LoanStatus;
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$loans$Frequency;

    static {
        // Sized from values() when the class loads, so every ordinal in the loaded enum has a
        // slot.
        int[] statusMap = new int[LoanStatus.values().length];
        try {
            // Each store has its own guard: if a constant is missing from the loaded enum,
            // NoSuchFieldError skips just that entry and leaves the rest filled.
            statusMap[LoanStatus.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[LoanStatus.Inactive.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[LoanStatus.Pending.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$loans$LoanStatus = statusMap;
        // Frequency constants get numbers 1 to 10 in the order listed below.
        int[] frequencyMap = new int[Frequency.values().length];
        try {
            frequencyMap[Frequency.Weekly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Biweekly.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Twicemonthly.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Monthly.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Fourweeks.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Bimonthly.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Quarterly.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Semiannually.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Annually.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            frequencyMap[Frequency.Maturity.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$loans$Frequency = frequencyMap;
    }
}
