/*
 * Carries the footer's display state as a plain integer code.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

class TransactionsFooterItem(val state: Int)
