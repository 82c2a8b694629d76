/*
 * Builds a table that maps each AccountType constant's ordinal to a fixed case number from 1 to 8,
 * so a switch can index it by ordinal.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

public abstract class AccountTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountType;

    static {
        // The table is sized by the enum's current constant count, and any constant not assigned
        // below keeps 0.
        int[] map = new int[AccountType.values().length];
        // Each assignment is guarded on its own, so a constant that no longer exists raises
        // NoSuchFieldError only for its own entry and the rest of the table is still filled.
        try {
            map[AccountType.CurrentAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountType.SavingsAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountType.TermDeposit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountType.Loan.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountType.CreditCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountType.DebitCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountType.InvestmentAccount.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AccountType.GeneralAccount.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountType = map;
    }
}
