package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/** What a tapped card option leads to on the card details screen. */
internal sealed class CardOptionEvent {
    /** A message for the user (a snackbar), with its optional button. */
    class Error(val action: Message) : CardOptionEvent()

    /** The option's own navigation, for [cardItem]. */
    class Navigation(val cardItem: CardItem2, val action: TravelNoticeNavigator5) : CardOptionEvent()

    /** The option changed the card. */
    class UpdateCard(val card: CardItem2) : CardOptionEvent()

    class Message(val message: DeferredText, val buttonData: ButtonData2? = null)
}
