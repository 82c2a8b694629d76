/*
 * Binds one child loan row in a RecyclerView. The row has a styled title, an optional badge, an
 * optional accessory title, an optional stack of extra summary rows, and a click handler that
 * passes the configuration back. Every bind sets the visibility of each optional view explicitly,
 * so a recycled holder shows nothing left over from its previous item.
 */
package com.galdalor.android.identity

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.design.badge.Badge
import com.galdalor.android.design.header.SummaryStackView
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.google.android.material.textview.MaterialTextView

internal class LoanChildItemViewHolder(itemView: View, private val itemClickAction: (ChildLoanItemConfiguration) -> Unit) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up once, when the holder is created. The !! makes a layout that lacks
     * one of these ids fail at construction.
     */
    private val titleView: MaterialTextView =
        itemView.findViewById(R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoanItem_title)!!

    private val badgeView: Badge =
        itemView.findViewById(R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoanItem_badge)!!

    private val accessoryTitleView: MaterialTextView =
        itemView.findViewById(R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoanItem_accessoryTitle)!!

    private val extraRowsView: SummaryStackView =
        itemView.findViewById(R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoanItem_extraRows)!!

    private val bottomSpaceView: Space =
        itemView.findViewById(R.id.accountsAndTransactionsJourney_parentLoanOverviewScreen_childLoanItem_bottomSpaceHolder)!!

    fun bind(itemConfiguration: ChildLoanItemConfiguration) {
        itemConfiguration.mainRow.title.apply {
            titleView.text = textContent.resolve(titleView.context)
            titleView.setTextAppearance(textAppearance.resolve(titleView.context))
            titleView.setTextColor(textColor.resolve(titleView.context))
        }

        itemConfiguration.mainRow.badge?.apply {
            badgeView.visibility = VISIBLE
            badgeView.text = text.textContent.resolve(badgeView.context)
            badgeView.setTextAppearance(text.textAppearance.resolve(badgeView.context))
            badgeView.setTextColor(text.textColor.resolve(badgeView.context))
            val badgeColor = color.resolveColor(badgeView.context)
            // The badge background is replaced by a GradientDrawable only if it is not one
            // already, so that its fill colour can be set.
            if (badgeView.background !is GradientDrawable) {
                badgeView.background = GradientDrawable()
            }
            (badgeView.background as GradientDrawable).setColor(badgeColor)
        } ?: run {
            badgeView.visibility = GONE
        }

        itemConfiguration.mainRow.accessoryTitle?.apply {
            accessoryTitleView.visibility = VISIBLE
            accessoryTitleView.text = textContent.resolve(accessoryTitleView.context)
            accessoryTitleView.setTextAppearance(textAppearance.resolve(accessoryTitleView.context))
            accessoryTitleView.setTextColor(textColor.resolve(accessoryTitleView.context))
        } ?: run {
            accessoryTitleView.visibility = GONE
        }

        val extraRows = itemConfiguration.extraRows
        if (extraRows.isEmpty()) {
            extraRowsView.visibility = GONE
        } else {
            extraRowsView.visibility = VISIBLE
            // With customization on, each child of the summary stack is start-aligned. If the
            // child is a text view, it is also styled from the lists at its child index.
            if (itemConfiguration.customizeExtraRows) {
                extraRowsView.setSummaryStackRows(extraRows)
                for (index in 0 until extraRowsView.childCount) {
                    extraRowsView.getChildAt(index).apply {
                        // Every child must use LinearLayout params, or this cast throws.
                        val layoutParams = this.layoutParams as LinearLayout.LayoutParams
                        layoutParams.gravity = Gravity.START
                        if (this is MaterialTextView) {
                            // The appearance and colour lists must each hold at least as many
                            // entries as the stack has children, or this indexing throws.
                            itemConfiguration.extraRowsTextAppearances[index].resolve(this.context)
                                .also { this.setTextAppearance(it) }
                            itemConfiguration.extraRowsTextColors[index].resolve(this.context).also(this::setTextColor)
                        }
                    }
                }
            } else {
                extraRowsView.setSummaryStackRows(extraRows)
            }
        }

        // The bottom spacer is always shown, whatever the rest of the configuration holds.
        bottomSpaceView.visibility = VISIBLE

        // Each bind replaces the old listener with a new one, so a click reports the item that is
        // currently bound.
        itemView.setOnClickListener {
            itemClickAction(itemConfiguration)
        }
    }
}
