package com.galdalor.android.identity

/** The card details' actions section: the card's added-to-wallet content. */
data class CardActionsSection(val addedToWallet: AddedToWalletContent)
