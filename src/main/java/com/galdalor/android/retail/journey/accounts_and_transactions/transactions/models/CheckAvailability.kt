package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

/**
 * Transaction check available
 */
public enum class CheckAvailability {
    /**
     * Check available flag.
     */
    AVAILABLE,

    /**
     * Check unavailable flag
     */
    UNAVAILABLE,
}
