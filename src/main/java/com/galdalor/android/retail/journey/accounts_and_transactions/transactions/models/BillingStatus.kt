package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

/**
 * Billing status of a transaction.
 */
public enum class BillingStatus {
    /**
     * Transaction is pending and is about to be billed.
     */
    PENDING,

    /**
     * Transaction has been billed.
     */
    COMPLETED,
}
