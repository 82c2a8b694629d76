package com.galdalor.android.identity

/** The app's parameters for the wallet's card lookup: the app id the wallet searches the cards of. */
class ComposeState {
    fun toSearchCriteria(appId: String): CardsSearchCriteria = CardsSearchCriteria(appId)
}

/** What the wallet looks a bank's cards up by. */
data class CardsSearchCriteria(val appId: String)
