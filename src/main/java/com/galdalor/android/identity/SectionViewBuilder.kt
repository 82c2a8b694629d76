package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.galdalor.deferredresources.DeferredText

/**
 * Lays out the rows of one details section: each row's title above its value, with the row's
 * actions (value mask, copy, external actions, loan document) beside the value, bound through
 * [RowActionsBinder]. Tapping a row's title opens its tooltip, when it has one. The views are
 * the first commit's detail row views, made by [RowViewFactory].
 */
class SectionViewBuilder(
    private val context: Context,
    private val configuration: AccountsAndTransactionsConfiguration,
) : LayoutProgressOwner, TransactionDetailsVisitor {

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val views = RowViewFactory(container)
    private var binder: RowActionsBinder? = null
    private var sectionIndex = 0

    /** The row actions of the section at [sectionIndex]; the rows visited next use them. */
    fun bindActions(rowActionFlags: RowActionFlags, mediators: RowActionMediators, sectionIndex: Int) {
        binder = RowActionsBinder(configuration, mediators, rowActionFlags)
        this.sectionIndex = sectionIndex
    }

    override fun h(row: AccountDetailsRow, index: Int, stackableCount: Int) {
        val titleView = views.createRowTitle(row.title)
        val valueView = views.createValueText(row.value ?: DeferredText.Constant(""))
        val line = views.createRow()
        line.addView(valueView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        container.addView(titleView)
        container.addView(line)
        val binder = binder ?: return
        binder.bindValueEyeToggle({ line.addAction(views.createProgressBar()) }, { line.addAction(views.createShapeableImage()) }, valueView, row)
        binder.bindCopyAction(
            { line.addAction(views.createProgressBar()) },
            { line.addAction(views.createShapeableImage()) },
            row,
            row.isCopyAvailable.isEnabled(context),
        )
        binder.bindExternalActionIcons({ line.addAction(views.createShapeableImage()) }, row)
        binder.bindLoanDocActionIcon({ line.addAction(views.createShapeableImage()) }, row)
        if (row.tooltip != null) binder.bindTooltip(sectionIndex, index, titleView)
    }

    override fun visit(section: TransactionDetailsTextSection) {
        // each row's label above its value
        val values = object : DetailsRowVisitor {
            override fun visitGenericTextRow(row: TransactionDetailsGenericTextRow) = container.addView(views.createValueText(row.value))
            override fun visitAmountTextRow(row: TransactionDetailsAmountTextRow) = container.addView(views.createAmountView(row.amount, row.currencyCode))
        }
        section.rows.forEach { row ->
            container.addView(views.createRowTitle(row.text))
            row.accept(values)
        }
    }

    fun build(): View = container

    private fun <T : View> LinearLayout.addAction(view: T): T = view.also { addView(it) }
}
