package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * A section of the account details screen: an optional title above a list of rows. The section
 * builders fill it through [Builder] (their receiver is labelled `AccountDetailsSection`), the
 * view model resolves masked row values in place and the screen shares a section's rows as text
 * when [isShareAvailable] holds.
 */
class AccountDetailsSection2 private constructor(
    val title: DeferredText?,
    val rows: List<AccountDetailsRow>,
    @get:JvmName("getIsShareAvailable")
    val isShareAvailable: BooleanValueSource,
) {

    class Builder {
        private var title: DeferredText? = null
        private var rows: List<AccountDetailsRow> = emptyList()
        private var isShareAvailable: BooleanValueSource = BooleanValueSource.Constant(false)

        fun setTitleValue(title: DeferredText?): Builder = apply { this.title = title }

        fun setRowsValue(rows: List<AccountDetailsRow>): Builder = apply { this.rows = rows }

        fun setIsShareAvailableValue(isShareAvailable: BooleanValueSource): Builder =
            apply { this.isShareAvailable = isShareAvailable }

        fun build(): AccountDetailsSection2 = AccountDetailsSection2(title, rows, isShareAvailable)
    }

    /** Lays out this section's rows with the row actions that [rowActionFlags] enable. */
    fun accept(
        visitor: SectionViewBuilder,
        rowActionFlags: RowActionFlags,
        mediators: RowActionMediators,
        index: Int,
    ) {
        visitor.bindActions(rowActionFlags, mediators, index)
        rows.forEachIndexed { rowIndex, row -> row.accept(visitor, rowIndex, rows.size) }
    }

    override fun toString(): String =
        "AccountDetailsSection(title=$title, rows=$rows, isShareAvailable=$isShareAvailable)"
}
