package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One spending category of a period: its id, its name and what was spent in it.
 */
@Parcelize
data class WithdrawMoneyEntry(
    val categoryId: Int?,
    val category: String,
    val totalAmount: Money
) : Parcelable
