package com.galdalor.android.identity

import com.galdalor.android.design.R
import com.galdalor.deferredresources.DeferredText

/**
 * Builds the card wallet (push card to wallet) configuration from the Idemia issuer id and the Visa client app id of the
 * app's custom configuration, as IdemiaCardFactory asks for it. No file holds wallet-specific texts, so the two error
 * messages are the design system's generic loading-failed and no-internet messages.
 */
class CardWalletConfigFactory {
    companion object {
        fun create(idemiaIssuerId: String, vClientAppId: String): CardWalletConfig =
            CardWalletConfig.Builder()
                .setIdemiaIssuerId(idemiaIssuerId)
                .setVClientAppId(vClientAppId)
                .setPushCardToWalletErrorMessage(DeferredText.Resource(R.string.bds_loading_failed_message))
                .setNoInternetErrorMessage(DeferredText.Resource(R.string.bds_no_internet_connection_message))
                .build()
    }
}
