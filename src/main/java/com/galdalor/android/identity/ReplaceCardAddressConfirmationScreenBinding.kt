/*
 * Holds the confirmation screen's views and three helpers, each switching off one kind of view
 * across the delivery address, delivery time and replacement fee sections. Setting isVisible to
 * false makes a view GONE, so hidden views also give up their layout space.
 */
package com.galdalor.android.identity

import android.view.View
import androidx.core.view.isVisible
import android.widget.TextView
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.android.design.inlinealert.InlineAlert
import com.galdalor.android.retail.journey.cardsmanagement.common.EdgeCaseView
import com.google.android.material.appbar.AppBarLayout

/**
 * The views of the replace card address confirmation screen
 * (layout `cards_management_journey_replace_card_address_confirmation_screen`).
 */
internal class ReplaceCardAddressConfirmationScreenBinding(
    val rootView: View,
    val edgeCaseView: EdgeCaseView,
    val appBarLayout: AppBarLayout,
    val deliveryAddressShimmer: View,
    val deliveryAddressCard: View,
    val addressTitle: TextView,
    val addressSubtitle: TextView,
    val deliveryTimeShimmer: View,
    val deliveryTimeCard: View,
    val deliveryTimeTitle: TextView,
    val deliveryTimeSubtitle: TextView,
    val replacementFeeShimmer: View,
    val replacementFeeCardLayout: View,
    val replacementFeeTitle: TextView,
    val replacementFee: TextView,
    val inlineAlert: InlineAlert?,
    val orderNewCard: BackbaseButton,
) {
    /**
     * Only the three loading placeholders change; cards and titles keep whatever visibility they
     * had.
     */
    fun hideShimmers() {
        deliveryAddressShimmer.isVisible = false
        deliveryTimeShimmer.isVisible = false
        replacementFeeShimmer.isVisible = false
    }

    /**
     * Hides the section containers only; the shimmers are separate views, so hideShimmers is
     * needed as well if both should go.
     */
    fun hideCards() {
        deliveryAddressCard.isVisible = false
        deliveryTimeCard.isVisible = false
        replacementFeeCardLayout.isVisible = false
    }

    /**
     * Only the three title views; subtitles and the fee value are left as they are.
     */
    fun hideTitles() {
        addressTitle.isVisible = false
        deliveryTimeTitle.isVisible = false
        replacementFeeTitle.isVisible = false
    }
}
