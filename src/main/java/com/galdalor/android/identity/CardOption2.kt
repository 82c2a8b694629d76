package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus
import com.galdalor.deferredresources.DeferredText

/**
 * The lock/unlock option of one card: the switch row that CardLockViewHolder binds, checked when
 * the card is locked. It has no badge; the switch reports the card id and the new status.
 */
data class CardOption2(
    val cardId: String,
    private val title: DeferredText,
    private val icon: IconResource?,
    private val subtitle: DeferredText?,
    val lockStatus: LockStatus,
) : CardOptionsProvider2 {
    override fun getTitle(): DeferredText = title
    override fun getIcon(): IconResource? = icon
    override fun getSubtitle(): DeferredText? = subtitle
    override fun getBadge(): TravelNoticeNavigator5? = null
}
