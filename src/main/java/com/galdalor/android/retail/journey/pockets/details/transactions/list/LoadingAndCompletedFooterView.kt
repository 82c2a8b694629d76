/*
 * A transactions list footer that inflates its own layout. Each call to
 * setTransactionFooterVisibility shows a progress bar for Loading, shows end-of-list text with a
 * leading icon for EndOfTheList, and hides the whole footer for NotVisible. The text, icon and
 * spinner tint are applied again on every call from the given configuration and the theme, so the
 * footer holds no state of its own between calls.
 */
package com.galdalor.android.retail.journey.pockets.details.transactions.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.galdalor.android.identity.TextColor
import com.galdalor.android.identity.TransactionsConfiguration2 as TransactionsConfiguration
import com.galdalor.android.retail.journey.pockets.R
import com.galdalor.android.retail.journey.pockets.details.transactions.list.FooterListState.EndOfTheList
import com.galdalor.android.retail.journey.pockets.details.transactions.list.FooterListState.Loading
import com.galdalor.android.retail.journey.pockets.details.transactions.list.FooterListState.NotVisible

internal class LoadingAndCompletedFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val descriptionView: TextView
    private val progressBar: ProgressBar

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.pockets_journey_pockets_details_transactions_screen_footer, this)
        descriptionView = view.findViewById(R.id.pocketsJourney_listFooter_descriptionView)!!
        progressBar = view.findViewById(R.id.pocketsJourney_listFooter_progressBar)!!
    }

    fun setTransactionFooterVisibility(
        configuration: TransactionsConfiguration,
        footerListState: FooterListState,
    ) {
        // For Loading or EndOfTheList exactly one of the two children is shown. For NotVisible
        // both are hidden.
        descriptionView.isVisible = footerListState == EndOfTheList
        progressBar.isVisible = footerListState == Loading
        // The text and icon are set whatever the state, so they are ready when the footer later
        // switches to EndOfTheList.
        descriptionView.text = configuration.endOfListText.resolve(descriptionView.context)

        val image = configuration.endOfListIcon.loadDrawable(descriptionView.context)
        // The relative start slot places the icon on the leading side, which flips in
        // right-to-left layouts.
        descriptionView.setCompoundDrawablesRelativeWithIntrinsicBounds(image, null, null, null)

        // Only NotVisible hides the footer container itself.
        isVisible = footerListState != NotVisible

        // The spinner colour comes from the current theme's colorPrimary attribute.
        progressBar.indeterminateTintList =
            TextColor.AttributeColor(R.attr.colorPrimary).resolveColorStateList(progressBar.context)
    }
}
