/*
 * Maps each TermUnit constant's ordinal to a fixed case number (Day 1, Week 2, Month 3, Year 4),
 * so a switch over TermUnit can branch on stable integers. The array is sized to the current
 * number of constants, and any ordinal without an entry stays 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.TermUnit;

public abstract class TermUnitSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$loans$TermUnit;

    static {
        int[] termUnits = new int[TermUnit.values().length];
        // Each lookup is guarded on its own, so a constant missing at run time leaves its slot at
        // 0 while the others are still mapped.
        try {
            termUnits[TermUnit.Day.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            termUnits[TermUnit.Week.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            termUnits[TermUnit.Month.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            termUnits[TermUnit.Year.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$loans$TermUnit = termUnits;
    }
}
