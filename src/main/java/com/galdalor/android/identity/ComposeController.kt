package com.galdalor.android.identity

/**
 * Whether a card can be pushed into the wallet: an [EligibleCard], [AlreadyProvisioned], [NoneState3] (not eligible),
 * [IdleState2] (cancelled), [Unauthorized] or [EmptyState10] (failed).
 */
interface ComposeController {
    suspend fun checkEligibility(cardHolderId: String, appId: String, card: CardItem2, isReplacement: Boolean): SealedRoot
}

/** The card is in the wallet already. */
object AlreadyProvisioned : SealedRoot()

/** The bank refused the card reference call for want of a session. */
object Unauthorized : SealedRoot()
