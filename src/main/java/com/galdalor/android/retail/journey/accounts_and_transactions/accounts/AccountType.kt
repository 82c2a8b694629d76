/*
 * Eight plain constants without values; declaration order sets each ordinal.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.accounts

/**
 * Possible account types.
 */
public enum class AccountType {
    CurrentAccount, SavingsAccount, TermDeposit, Loan, CreditCard, DebitCard, InvestmentAccount, GeneralAccount
}
