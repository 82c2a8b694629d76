/*
 * Decides whether a card can be added to the Google Pay wallet in the app and returns a state for
 * the outcome. The checks run in order and stop at the first negative: the card's local status,
 * the wallet eligibility reported for the card number, fetching a card reference (digitising the
 * card when it is a replacement) and then the remote eligibility fetched with search criteria
 * built from the app id. Only a remote result other than already-provisioned, non-eligible or
 * missing yields EligibleCard, which carries the fetched cards info and the card reference.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.common.data.model.error.UnauthorizedException
import com.zaldedor.mobile.common.data.model.error.UserCancelledException
import com.galdalor.android.card_management_extension.utils.CardUtilsKt.isActive
import com.galdalor.android.card_management_extension.utils.CardUtilsKt.isFamilyCard
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet
import com.galdalor.android.core.utils.BBLogger

/** The card's number as the cards list gives it (masked), or null when it carries none. */
private fun cardNumberOf(card: CardItem2): String? = card.maskedNumber.takeIf { it.isNotEmpty() }

class InAppProvisioningEligibilityChecker(
    private val pushProvisioningRepository: CardManagerService,
    private val mobileAppParamsMapper: ComposeState
) : ComposeController {


    /**
     * An inactive card or a family card returns NoneState3 before any repository call.
     */
    private fun isLocallyEligible(card: CardItem2): Boolean {
        return isActive(card) && !isFamilyCard(card)
    }

    override suspend fun checkEligibility(
        cardHolderId: String,
        appId: String,
        card: CardItem2,
        isReplacement: Boolean
    ): SealedRoot {
        BBLogger.debug(
            InAppProvisioningEligibilityChecker::class.java.simpleName,
            "InAppProvisioning: Start Card Eligibility check"
        )
        if (!isLocallyEligible(card)) {
            logDebug(
                "InAppProvisioning: Local Card Eligibility check " +
                        "NonEligible"
            )
            return NoneState3.INSTANCE
        }

        // A card with an empty masked number is queried with "", because cardNumberOf turns empty
        // into null and this turns it back.
        val cardNumber = cardNumberOf(card) ?: ""
        val wallet = ProvisioningWallet.GOOGLEPAY

        val walletEligibilities = pushProvisioningRepository.getCardStatus(cardNumber)
        // A missing status map or no Google Pay entry ends with EmptyState10.EMPTY, which is
        // separate from NoneState3 meaning not eligible.
        val walletEligibility = walletEligibilities?.get(wallet) ?: return EmptyState10.EMPTY

        logDebug(
            "InAppProvisioning: Local Wallet Eligibility (canAddCard) " +
                    "$walletEligibility"
        )

        // Any other local eligibility value goes on to the card reference step.
        when (walletEligibility) {
            ProvisioningEligibility.ALREADY_PROVISIONED -> return AlreadyProvisioned
            ProvisioningEligibility.NON_ELIGIBLE -> return NoneState3.INSTANCE
            else -> Unit
        }

        // Both bound functions take the card id and wallet; a replacement goes through
        // digitiseCard, and any other card goes through getCardReference.
        val cardReferenceFunction = if (isReplacement) {
            pushProvisioningRepository::digitiseCard
        } else {
            pushProvisioningRepository::getCardReference
        }
        val digitiseCardRes = cardReferenceFunction(card.id, wallet)

        val digitiseCardFailed = digitiseCardRes.exceptionOrNull()
        if (digitiseCardFailed != null) {
            logDebug("InAppProvisioning: Fetch digitiseCard Failed")
            // A user cancel maps to IdleState2, an unauthorized error to Unauthorized and any
            // other failure to EmptyState10.EMPTY.
            return when (digitiseCardFailed) {
                is UserCancelledException -> IdleState2.INSTANCE
                is UnauthorizedException -> Unauthorized
                else -> EmptyState10.EMPTY
            }
        }

        // Cannot throw here, since a failed result has already returned above.
        val cardReferenceDetails = digitiseCardRes.getOrThrow()
        logDebug("InAppProvisioning: Fetched digitiseCard info")


        val searchCriteria = mobileAppParamsMapper.toSearchCriteria(appId)
        val fetchedCards = pushProvisioningRepository.getCardsInfo(
            id = cardHolderId,
            cardId = cardReferenceDetails.cardReferenceId,
            cardsSearchCriteria = searchCriteria
        ) ?: return EmptyState10.EMPTY

        val remoteWalletEligibility = fetchedCards.eligibilityStatus[wallet]
        logDebug("InAppProvisioning: Remote Wallet Eligibility (checkCards) $remoteWalletEligibility")
        return when (remoteWalletEligibility) {
            ProvisioningEligibility.ALREADY_PROVISIONED -> AlreadyProvisioned
            // A missing remote status counts as not eligible, the same as NON_ELIGIBLE.
            ProvisioningEligibility.NON_ELIGIBLE, null -> NoneState3.INSTANCE
            else -> EligibleCard(fetchedCards, cardReferenceDetails)
        }
    }

}
