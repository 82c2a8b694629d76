package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.common

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.ErrorReason

/**
 * Current error state of the transactions screen, used to show the matching error UI.
 *
 * @param errorPartialScreen This is an error that will happen in a Tab/portion of the screen,
 * all previous details about the accounts will be still displayed.
 *
 * @param errorFullScreen This is an error that will affect the whole screen.
 *
 * Both params may be null.
 */

internal data class ViewErrorState(
    private val errorPartialScreen: TransactionItemStatus?,
    private val errorFullScreen: ErrorReason?,
) {

    /**
     * Both values may be null at the same time, which means there is no error to show.
     */
    val partialScreen
        get() = errorPartialScreen

    val fullScreen
        get() = errorFullScreen

    /**
     * Marks the group of transactions, pending or completed, that a partial-screen error applies
     * to.
     */
    enum class TransactionItemStatus {
        PENDING,
        COMPLETED;
    }
}
