package com.galdalor.android.identity

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * Lays out the rows of one details section: each row's title above its value, with the row's
 * actions (value mask, copy, external actions, loan document) beside the value, bound through
 * [RowActionsBinder]. Tapping a row's title opens its tooltip, when it has one.
 */
class SectionViewBuilder(
    private val context: Context,
    private val configuration: AccountsAndTransactionsConfiguration,
) : LayoutProgressOwner, TransactionDetailsVisitor {

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var binder: RowActionsBinder? = null
    private var sectionIndex = 0

    /** The row actions of the section at [sectionIndex]; the rows visited next use them. */
    fun bindActions(rowActionFlags: RowActionFlags, mediators: RowActionMediators, sectionIndex: Int) {
        binder = RowActionsBinder(configuration, mediators, rowActionFlags)
        this.sectionIndex = sectionIndex
    }

    override fun h(row: AccountDetailsRow, index: Int, stackableCount: Int) {
        val titleView = MaterialTextView(context).apply { text = row.title.resolve(context) }
        val valueView = MaterialTextView(context).apply { text = row.value?.resolve(context) }
        val line = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        line.addView(valueView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        container.addView(titleView)
        container.addView(line)
        val binder = binder ?: return
        binder.bindValueEyeToggle({ line.addAction(ProgressBar(context)) }, { line.addAction(ShapeableImageView(context)) }, valueView, row)
        binder.bindCopyAction(
            { line.addAction(ProgressBar(context)) },
            { line.addAction(ShapeableImageView(context)) },
            row,
            row.isCopyAvailable.isEnabled(context),
        )
        binder.bindExternalActionIcons({ line.addAction(ShapeableImageView(context)) }, row)
        binder.bindLoanDocActionIcon({ line.addAction(ShapeableImageView(context)) }, row)
        if (row.tooltip != null) binder.bindTooltip(sectionIndex, index, titleView)
    }

    override fun visit(section: TransactionDetailsTextSection) {
        // each row's label above its value
        val values = object : DetailsRowVisitor {
            override fun visitGenericTextRow(row: TransactionDetailsGenericTextRow) = addValue(row.value.resolve(context))
            override fun visitAmountTextRow(row: TransactionDetailsAmountTextRow) = addValue(AccountFormatUtils.formatNumber(row.currencyCode, row.amount))
        }
        section.rows.forEach { row ->
            container.addView(MaterialTextView(context).apply { text = row.text.resolve(context) })
            row.accept(values)
        }
    }

    private fun addValue(value: CharSequence?) {
        container.addView(MaterialTextView(context).apply { text = value })
    }

    fun build(): View = container

    private fun <T : View> LinearLayout.addAction(view: T): T = view.also { addView(it) }
}
