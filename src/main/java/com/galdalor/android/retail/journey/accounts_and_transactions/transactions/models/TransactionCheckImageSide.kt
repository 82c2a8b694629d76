package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

/**
 * There are two possible sides of the physical check - FRONT and BACK.
 */
public enum class TransactionCheckImageSide {
    /**
     * Front side of the check.
     */
    FRONT,
    /**
     * Back side of the check.
     */
    BACK,
}
