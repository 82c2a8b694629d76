/*
 * Model for a list header row that names the drawable used as its background.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.viewholder

import androidx.annotation.DrawableRes
import com.zaldedor.mobile.transactions.R

/**
 * A different drawable id passed here replaces the default header background.
 */
data class ListHeaderItem(
    @DrawableRes
    val drawableRes: Int = R.drawable.background_transactions_list_header
)
