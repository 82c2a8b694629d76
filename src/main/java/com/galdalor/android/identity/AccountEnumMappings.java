/*
 * Builds three lookup tables, one per account enum, that turn an enum constant's ordinal into a
 * small fixed case number so that code can switch on plain ints. Each table is sized to its enum's
 * constant count, so every ordinal is a valid index. Constants not listed keep the int default 0,
 * which matches none of the case numbers. All three tables are filled once, when the class is
 * first initialized, and are exposed as public static arrays.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountNumberType;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;
import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.TermUnit;

/**
 * Ordinal lookup tables for switch statements over the account enums.
 */
public abstract class AccountEnumMappings {
    /**
     * Maps AccountType ordinals to 1 for CreditCard through 8 for InvestmentAccount, in the order
     * assigned below; for example, if Loan has ordinal 3, index 3 holds 4.
     */
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountType;
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountNumberType;
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$loans$TermUnit;

    static {
        int[] accountTypes = new int[AccountType.values().length];
        try {
            // Each assignment sits in its own try so that a constant absent from the enum at run
            // time raises NoSuchFieldError and leaves only that entry at 0, while the others are
            // still filled.
            accountTypes[AccountType.CreditCard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            accountTypes[AccountType.CurrentAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            accountTypes[AccountType.DebitCard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            accountTypes[AccountType.Loan.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            accountTypes[AccountType.GeneralAccount.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            accountTypes[AccountType.TermDeposit.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            accountTypes[AccountType.SavingsAccount.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            accountTypes[AccountType.InvestmentAccount.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountType = accountTypes;
        // BBAN maps to 1 and IBAN to 2; any other AccountNumberType reads as 0.
        int[] accountNumberTypes = new int[AccountNumberType.values().length];
        try {
            accountNumberTypes[AccountNumberType.BBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            accountNumberTypes[AccountNumberType.IBAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountNumberType = accountNumberTypes;
        // Day, Week, Month and Year map to 1 through 4, in that order.
        int[] termUnits = new int[TermUnit.values().length];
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
