/*
 * Implements the wallet provisioning gateway with fixed results instead of real wallet calls.
 * Initialization and activity results are only logged, starting provisioning returns false, and
 * the two queries suspend for two seconds before returning hard-coded eligibility and card data.
 * No state is kept, so the methods may be called in any order.
 */
package com.galdalor.android.identity

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.delay
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningCardScheme
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility.ALREADY_PROVISIONED
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility.ELIGIBLE
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningEligibility.NON_ELIGIBLE
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet.GOOGLEPAY
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet.IDEMIAWMS
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet.SAMSUNGPAY

internal class InAppProvisioningService : WalletProvisioningGateway {
    override fun initialize() {
        logDebug("InAppProvisioning: initialize")
    }

    override suspend fun startProvisioning(
        activity: Activity, card: ProvisioningCard, appId: String, wallet: ProvisioningWallet
    ): Boolean {
        logDebug("InAppProvisioning: startPushProvisioning $card $appId")
        // Returns false for every card, app ID and wallet; the activity and wallet are not used.
        return false
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // Request code, result code and intent are ignored; only the call is logged.
        logDebug("InAppProvisioning: notifyProvisioningCompleted")
    }

    override suspend fun checkEligibility(cardIds: List<String>): Map<String, Map<ProvisioningWallet, ProvisioningEligibility>> {
        logDebug("InAppProvisioning: canAddCards $cardIds")
        // delay suspends the coroutine instead of blocking the thread, so the two-second wait does
        // not freeze a main-thread caller.
        delay(2000)
        // Only the first card ID gets an entry, so for ["a", "b"] the map holds just "a"; an empty
        // list makes first() throw NoSuchElementException.
        return mapOf(
            cardIds.first() to mapOf(
                SAMSUNGPAY to NON_ELIGIBLE,
                GOOGLEPAY to ELIGIBLE,
                IDEMIAWMS to NON_ELIGIBLE
            )
        )
    }

    override suspend fun requestProvisioning(
        appId: String, cardIds: List<String>, searchCriteria: CardsSearchCriteria
    ): List<ProvisioningCard> {
        logDebug("InAppProvisioning: checkCards $appId $cardIds")
        delay(2000)
        // Returns a single MASTERCARD card whatever cardIds and searchCriteria hold; its wallet
        // map reports IDEMIAWMS as ALREADY_PROVISIONED, unlike the NON_ELIGIBLE from
        // checkEligibility.
        return listOf<ProvisioningCard>(ProvisioningCard(
            /* cardDisplayName = */ "<cardDisplayName>",
            /* cardHolderId = */ "<cardHolderId>",
            /* cardReferenceId = */ "<cardReferenceId>",
            ProvisioningCardScheme.MASTERCARD,
            /* eligibilityCheck = */ "<eligibilityCheck>",
            /* walletInfo = */ mapOf(
                SAMSUNGPAY to NON_ELIGIBLE,
                GOOGLEPAY to ELIGIBLE,
                IDEMIAWMS to ALREADY_PROVISIONED
            ),
            /* expiryDate = */ "<exp>",
            /* issuerCardId = */ "<issuerCardId>",
            /* cardId = */ appId,
            /* lastDigits = */ "<lastDigits>",
            /* cardHolderName = */ "<maskedCardHolderName>"
        ))
    }
}
