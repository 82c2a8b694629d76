/*
 * Refreshes the card list, pushes the card to the wallet and then queries eligibility. The result
 * is recorded in walletEligibility under the card's id, and that branch either shows the card
 * sheet or starts the add flow. The caught exception decides what follows: a user cancel changes
 * nothing, other push errors send the open action, cancellation is rethrown, and anything else
 * marks the card NON_ELIGIBLE. The finally block always posts the card's current index.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsViewModel
import com.galdalor.android.retail.journey.cardsmanagement.usecase.wallet.PushCardToWalletException
import kotlin.coroutines.cancellation.CancellationException

/** Checks the Google Wallet eligibility of [cardItem] and updates the view model's state. */
internal suspend fun checkWalletEligibility(
    walletRepository: WalletRepository,
    viewModel: CardDetailsViewModel,
    cardItem: CardItem2,
) {
    refreshCardListOf(viewModel)
    try {
        walletRepository.execute(build(PushCardBlock(cardItem)))

        val params = buildWalletParams(CardWalletParamsBlock(cardItem))
        val response = walletRepository.fetchEligibility(params)
        // An enabled response means the card is already provisioned, so the sheet is shown.
        // Otherwise the card is ELIGIBLE and the add flow is launched.
        if (response.enabled) {
            viewModel.walletEligibility[cardItem.id] =
                CardDetailsViewModel.GoogleWalletEligibility.ALREADY_PROVISIONED
            showCardSheetOf(viewModel, cardItem)
        } else {
            viewModel.walletEligibility[cardItem.id] =
                CardDetailsViewModel.GoogleWalletEligibility.ELIGIBLE
            launchGoogleWalletAddOf(viewModel, cardItem)
        }
    } catch (e: PushCardToWalletException.Exceptions.UserCancelledException) {
        // No state change when the user cancels.
    } catch (e: PushCardToWalletException) {
        // Clauses are tried in order, so a UserCancelledException is handled by the clause above
        // before this one is considered.
        sendOpenActionOf(viewModel)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not swallowed by the generic Exception clause
        // below.
        throw e
    } catch (e: Exception) {
        viewModel.walletEligibility[cardItem.id] =
            CardDetailsViewModel.GoogleWalletEligibility.NON_ELIGIBLE
        refreshCardOf(viewModel, cardItem)
    } finally {
        // Post the card's position in the current list, or -1 if it is absent.
        val index = indexOfCard(viewModel, cardItem)
        // Runs on every exit path, cancellation included, so the list position is posted even when
        // an exception propagates.
        postCardItemsOf(viewModel, index)
    }
}

private fun indexOfCard(viewModel: CardDetailsViewModel, cardItem: CardItem2): Int {
    val list = getCards(viewModel)
    // Matches by id, so a refreshed copy of the card in the list is still found.
    return list.indexOfFirst { it.id == cardItem.id }
}
