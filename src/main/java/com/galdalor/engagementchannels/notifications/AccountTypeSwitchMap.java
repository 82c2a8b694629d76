/*
 * Maps each AccountType ordinal to a case number from 1 to 8 in the order listed, from CREDIT_CARD
 * at 1 to TERM_DEPOSIT at 8; for example, LOAN maps to 5 and DEBIT_CARD to 7.
 */
package com.galdalor.engagementchannels.notifications;

import com.galdalor.engagementchannels.notifications.dto.AccountType;

public abstract class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$com$backbase$engagementchannels$notifications$dto$AccountType;

    static {
        // The array has one slot per AccountType constant, so any constant not listed keeps 0 and
        // matches no numbered case. Each assignment catches NoSuchFieldError, so one constant
        // missing at run time does not stop the rest from being set.
        int[] iArr = new int[AccountType.values().length];
        try {
            iArr[AccountType.CREDIT_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.CURRENT_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.GENERAL_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.INVESTMENT_ACCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.LOAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.SAVINGS_ACCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.DEBIT_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AccountType.TERM_DEPOSIT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$backbase$engagementchannels$notifications$dto$AccountType = iArr;
    }
}
