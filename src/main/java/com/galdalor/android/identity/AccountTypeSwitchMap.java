/*
 * Builds a lookup table once, when the class loads, that turns each AccountType constant's ordinal
 * into a fixed case number from 1 to 8. A switch over account types can then branch on these
 * stable numbers. Slots for constants that are not listed stay 0.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountType;

    static {
        // Sized from values() at run time, so every ordinal that exists then has a slot.
        int[] ordinals = new int[AccountType.values().length];
        // Each assignment is guarded on its own. If a constant is missing at run time, its
        // NoSuchFieldError is swallowed and only that slot stays 0; for example, a missing Loan
        // leaves the other seven mapped.
        try {
            ordinals[AccountType.CurrentAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.SavingsAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.TermDeposit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.Loan.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.CreditCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.DebitCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.InvestmentAccount.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AccountType.GeneralAccount.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountType = ordinals;
    }
}
