package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * One row of a card's options list on the card details screen (CardExtraOptionDelegate binds it):
 * the option's texts, icon and action, with the id of the card it belongs to.
 */
data class CardExtraOptionItem(
    val cardId: String,
    private val title: DeferredText,
    private val subtitle: DeferredText?,
    private val icon: IconResource?,
    private val badge: TravelNoticeNavigator5?,
) : CardOptionsProvider2 {
    override fun getTitle(): DeferredText = title
    override fun getSubtitle(): DeferredText? = subtitle
    override fun getIcon(): IconResource? = icon
    override fun getBadge(): TravelNoticeNavigator5? = badge
}
