package com.galdalor.android.retail.journey.pockets.transactions.dtos

/**
 * Indicates whether a transaction item is a credit or a debit.
 */
internal enum class CreditDebitIndicatorItem {
    /**
     * Only two values exist, so every item is exactly one of them.
     */
    CREDIT,
    DEBIT
}
