package com.galdalor.android.retail.journey.financialinsights.insights

/**
 * Enumerate credit and debit indicator.
 */
enum class CreditDebitIndicator(val value : String) {
    /**
     * value holds the code string each indicator is represented by.
     */
    CREDIT("CRDT"),
    DEBIT("DBIT")
}
