package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType;

/**
 * Lookup table for switches over AccountType. The index is an ordinal and the value is the case
 * label.
 */
public abstract class AccountTypeSwitchMap {
    // Maps each AccountType ordinal to a switch case index.
    public static final int[] $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountType;

    static {
        // Sized to the runtime enum so every ordinal has a slot. Constants not listed below keep
        // 0.
        int[] is = new int[AccountType.values().length];
        try {
            // Swallowing NoSuchFieldError lets a constant missing from the runtime AccountType
            // leave its slot at 0 instead of failing class initialization.
            is[AccountType.CurrentAccount.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.SavingsAccount.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.TermDeposit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.Loan.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.CreditCard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.DebitCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.InvestmentAccount.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccountType.GeneralAccount.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$android$retail$journey$accounts_and_transactions$accounts$AccountType = is;
    }
}
