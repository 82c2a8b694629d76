package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An amount of a loan, such as its escrow, kept as text like the loan's other amounts.
 */
@Parcelize
data class Amount5(
    val amount: String? = null,
) : Parcelable
