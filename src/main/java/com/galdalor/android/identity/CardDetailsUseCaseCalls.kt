package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.dtos.LockStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * The card details view model's calls on its use case. The use case it is handed is the journey's cards use case
 * ([ChoiceSource], the sixth argument of CardDetailsViewModelFactory); these are the calls the view model makes on it,
 * through that use case's two requests (the cards list and the lock status).
 */
internal suspend fun ChoiceSource.getCards(): List<CardItem2> = cardsOf(load(GetCardsRequestParams()))

/** The card [id] as the server has it now, or null when it is not among the user's cards. */
internal suspend fun ChoiceSource.getCardItem(id: String): CardItem2? =
    cardsOf(load(GetCardsRequestParams(ids = listOf(id)))).firstOrNull { it.id == id }

/** Success holds the updated card. */
internal suspend fun ChoiceSource.updateCardLockStatus(cardId: String, lockStatus: LockStatus): ChoiceResult =
    updateLockStatus(UpdateLockStatusParams.Builder().withCardId(cardId).withLockStatus(lockStatus).build()) as ChoiceResult

/** The cards list again from the server (nothing is cached here, so every call is a refresh); success holds the cards. */
internal suspend fun ChoiceSource.getCardsListFromSourceId(forceRefresh: Boolean): ChoiceResult =
    load(GetCardsRequestParams())

/** A tapped card option: its card as the server has it now, handed on with the option's own navigation. */
internal fun ChoiceSource.onCardOptionSelected(option: CardExtraOptionItem): Flow<CardOptionEvent> = flow {
    val card = getCardItem(option.cardId)
    val action = option.getBadge()
    if (card != null && action != null) emit(CardOptionEvent.Navigation(card, action))
}

/** Google Wallet push provisioning is a device service that is not rebuilt here: it never reports enabled. */
internal fun ChoiceSource.observeWalletState(): Flow<CardDetailsWalletState> = emptyFlow()

/** Google Wallet push provisioning is a device service that is not rebuilt here: a card is never added. */
internal fun ChoiceSource.addCardToGoogleWallet(card: CardItem2): WalletActionResult.AddToGoogleWallet =
    WalletActionResult.AddToGoogleWallet.Error

private suspend fun ChoiceSource.load(params: GetCardsRequestParams): ChoiceResult =
    getCards(params) as ChoiceResult

@Suppress("UNCHECKED_CAST")
private fun cardsOf(result: ChoiceResult): List<CardItem2> =
    (result as? ChoiceResult.ResultSuccess<*>)?.data as? List<CardItem2> ?: emptyList()
