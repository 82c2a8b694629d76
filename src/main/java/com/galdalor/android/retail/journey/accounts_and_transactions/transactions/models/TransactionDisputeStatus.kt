package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

/**
 * Possible Dispute status values.
 */
@Suppress("EnumNaming")
public enum class TransactionDisputeStatus {
    /**
     * Represents case where transaction isn't disputed.
     */
    UNDISPUTED,

    /**
     * Represents case where transaction is disputed but not yet proceeded by the bank.
     */
    PENDING,

    /**
     * Represents case where transaction is disputed and is rejected by the bank.
     */
    REJECTED,

    /**
     * Represents case where transaction is disputed and bank has refunded the amount to the user.
     */
    REFUNDED,
}
