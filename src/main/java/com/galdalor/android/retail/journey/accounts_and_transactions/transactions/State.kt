/*
 * Two-valued completion status, either COMPLETED or UNCOMPLETED.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions

enum class State {
    COMPLETED,
    UNCOMPLETED
}
