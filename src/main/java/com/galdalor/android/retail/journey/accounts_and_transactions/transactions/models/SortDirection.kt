package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models

/**
 * Possible sort directions
 */
public enum class SortDirection {

    /**
     * Ascending sort direction
     */
    ASC,

    /**
     * Descending sort direction
     */
    DESC,
}
