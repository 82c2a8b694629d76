/*
 * Describes one statement entry: its text, category, deferred icon and background color, its date
 * with an optional preformatted label, and an optional PDF reference.
 */
package com.galdalor.android.retail.journey.accountstatements.models

import com.galdalor.deferredresources.DeferredColor
import com.galdalor.deferredresources.DeferredDrawable

import java.time.LocalDate

public data class AccountStatementModel(
    val description: String?,
    val category: String?,
    val categoryIcon: DeferredDrawable,
    val iconBackgroundColor: DeferredColor,
    val date: LocalDate,
    val formattedDateForListItem: String?,
    val accountStatementPdfModel: AccountStatementPDFModel?
)
