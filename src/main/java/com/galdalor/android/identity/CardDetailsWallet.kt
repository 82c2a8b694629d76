package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel

/** Hands the card details view model a wallet flow when the app supplies one; it runs [block] only then. */
internal fun interface CardDetailsWalletUseCaseRunner {
    fun run(block: (WalletFlow) -> Unit)
}

/** A wallet's check of whether a card can be added to it. */
internal fun interface WalletFlow {
    suspend fun checkEligibility(card: CardItem2): CardDetailsViewModel.GoogleWalletEligibility
}

/** Whether the wallet is on. */
internal class CardDetailsWalletState(val isEnabled: Boolean)

/** The outcome of a wallet action. */
internal sealed class WalletActionResult {
    sealed class AddToGoogleWallet : WalletActionResult() {
        object Success : AddToGoogleWallet()
        object AlreadyProvisioned : AddToGoogleWallet()
        object Error : AddToGoogleWallet()
    }
}
