/*
 * Holds one transaction's details ready for display: formatted strings, an icon drawable with its
 * tint, and the background and text colours for the category label. Nullable fields may be left
 * empty; the rest must always be given.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

data class UiTransactionDetail(

    val icon: Drawable?,
    val iconTint: Int,

    val creditDebit: String,

    val counterPartyName: String?,

    val amount: String?,

    val bookingDate: String,

    val type: String,

    val currencyExchange: String?,

    val instructedAmount: String?,

    val counterPartyAccountNumber: String?,

    val description: String?,

    val runningBalance: String?,

    val category: String,
    val categoryBackgroundTint: ColorStateList,
    val categoryTextColor: Int,
)
