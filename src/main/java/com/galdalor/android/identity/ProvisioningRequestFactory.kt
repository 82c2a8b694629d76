/*
 * Builds card-reference and digitise-card request objects for a chosen provisioning wallet; both
 * carry the same wallet string from toWalletValue.
 */
package com.galdalor.android.identity

import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.CardReferenceRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.DigitiseCardRequest
import com.galdalor.android.card_management_extension_idemia.data.push_provisioning.model.ProvisioningWallet

class ProvisioningRequestFactory {

    /**
     * Maps GOOGLEPAY to the constant "Google" and any other wallet to an empty string, so both
     * request types always receive identical values for the same wallet.
     */
    private fun toWalletValue(wallet: ProvisioningWallet) = when (wallet) {
        ProvisioningWallet.GOOGLEPAY -> PROVISIONING_WALLET_GOOGLE_PAY_VALUE
        else -> ""
    }

    fun createCardReferenceRequest(wallet: ProvisioningWallet) =
        CardReferenceRequest(
            toWalletValue(wallet)
        )

    fun createDigitiseCardRequest(wallet: ProvisioningWallet) =
        DigitiseCardRequest(
            toWalletValue(wallet)
        )

    companion object {
        private const val PROVISIONING_WALLET_GOOGLE_PAY_VALUE = "Google"
    }
}
