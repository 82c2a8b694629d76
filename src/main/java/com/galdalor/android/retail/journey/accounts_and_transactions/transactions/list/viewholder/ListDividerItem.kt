/*
 * Single-instance marker model that stands for a divider row.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

object ListDividerItem
