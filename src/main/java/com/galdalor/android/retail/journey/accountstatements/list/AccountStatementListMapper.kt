package com.galdalor.android.retail.journey.accountstatements.list

import com.galdalor.android.retail.journey.accountstatements.AccountStatementsCategoryAccessor
import com.galdalor.android.retail.journey.accountstatements.configuration.AccountStatementsTemporalFormatter
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementModel
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementPDFModel
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementItem
import com.galdalor.deferredresources.DeferredDrawable

/**
 * Responsible for mapping [AccountStatementItem] to [AccountStatementModel]
 * @param temporalFormatter Formatter to format date time to be human-readable.
 * @param categoryAccessor Category to [DeferredDrawable] mapper. Used to customize UI for categories.
 */
internal class AccountStatementListMapper(
    private val temporalFormatter: AccountStatementsTemporalFormatter,
    private val categoryAccessor: AccountStatementsCategoryAccessor,
) {

    /**
     * The category text is passed on only when the accessor is case insensitive; drawable and
     * colour are always looked up.
     */
    fun toModel(from: AccountStatementItem) = AccountStatementModel(
        description = from.description,
        category = if (categoryAccessor.caseInsensitive) from.category else null,
        categoryIcon = categoryAccessor.getDrawable(from.category),
        iconBackgroundColor = categoryAccessor.getColor(from.category),
        date = from.date,
        formattedDateForListItem = temporalFormatter.format(from.date),
        accountStatementPdfModel = from.documents.firstOrNull()?.let {
            // Only the first document becomes the PDF; with no documents accountStatementPdfModel is
            // null.
            AccountStatementPDFModel(
                contentType = it.contentType,
                uid = it.uid,
                url = it.url
            )
        },
    )
}
