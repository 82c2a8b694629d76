/*
 * Shows the footer beneath the transactions list: a progress spinner while more rows may still
 * load, or an end-of-list message with an icon. The layout is inflated into this view when it is
 * built. Callers then call setTransactionFooterVisibility each time the load status changes.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TransactionsConfig
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.helpers.LoadMoreStatus

internal class LoadingAndCompletedFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val descriptionView: TextView
    private val progressBar: ProgressBar

    init {
        // Passing this as the root attaches the inflated layout as children of this FrameLayout,
        // so the lookups below search this view's own subtree.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.accounts_transactions_journey_transactions_screen_footer, this)

        // The !! makes construction fail at once if the footer layout lacks either id.
        descriptionView = view.findViewById(R.id.transactionsJourney_listFooter_descriptionView)!!
        progressBar = view.findViewById(R.id.transactionsJourney_listFooter_progressBar)!!
        // Tints the spinner with the theme's colorPrimary, resolved against this view's context.
        progressBar.indeterminateTintList = TextColor.AttributeColor(R.attr.colorPrimary).resolveColorStateList(context)
    }

    fun setTransactionFooterVisibility(
        configuration: TransactionsConfig,
        footerListState: LoadMoreStatus
    ) {
        // Exactly one of the two children is visible for any status: the spinner for anything
        // other than EndOfList, and the description only for EndOfList.
        progressBar.isVisible = footerListState != LoadMoreStatus.EndOfList
        descriptionView.isVisible = footerListState == LoadMoreStatus.EndOfList

        // Text and icon come from the configuration and are set on every call, even while the
        // description is hidden.
        descriptionView.text = configuration.endOfListText.resolve(descriptionView.context)
        descriptionView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            configuration.endOfListIcon.loadDrawable(descriptionView.context), null, null, null
        )
    }
}
