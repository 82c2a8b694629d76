package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

/**
 * Transaction credit debit indicator
 */
public enum class CreditDebitIndicatorItem {

    /**
     * Credit value
     */
    CREDIT,

    /**
     * Debit value
     */
    DEBIT,
}
