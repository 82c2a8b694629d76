package com.galdalor.android.identity

/** The card whose travel notices the card details screen opens. */
class TravelNoticeSource(val card: CardItem2) {
    /** The cards the travel notices are shown for: the card's. */
    val cardItems: List<CardItem2> get() = listOf(card)
}

/** The card whose support and help the card details screen opens. */
class SupportAndHelpExitParams(val card: CardItem2)
