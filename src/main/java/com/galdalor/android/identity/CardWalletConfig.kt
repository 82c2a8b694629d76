/*
 * Holds the wallet-push settings: two identifiers and two deferred error messages. They are
 * gathered through a chained Builder whose build call insists that all four were set.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor means instances come only from Builder.build.
 */
class CardWalletConfig private constructor(
    val idemiaIssuerId: String,
    val vClientAppId: String,
    val pushCardToWalletErrorMessage: DeferredText,
    val noInternetErrorMessage: DeferredText,
)
{
    class Builder {
        private var idemiaIssuerId: String? = null
        private var vClientAppId: String? = null
        private var pushCardToWalletErrorMessage: DeferredText? = null
        private var noInternetErrorMessage: DeferredText? = null

        fun setIdemiaIssuerId(idemiaIssuerId: String) = apply { this.idemiaIssuerId = idemiaIssuerId }
        /**
         * The getters return null until the matching setter has run.
         */
        fun getIdemiaIssuerId() = idemiaIssuerId
        fun setVClientAppId(vClientAppId: String) = apply { this.vClientAppId = vClientAppId }
        fun getVClientAppId() = vClientAppId

        fun setPushCardToWalletErrorMessage(pushCardToWalletErrorMessage: DeferredText) = apply { this.pushCardToWalletErrorMessage = pushCardToWalletErrorMessage }
        fun getPushCardToWalletErrorMessage() = pushCardToWalletErrorMessage

        fun setNoInternetErrorMessage(noInternetErrorMessage: DeferredText) = apply { this.noInternetErrorMessage = noInternetErrorMessage }
        fun getNoInternetErrorMessage() = noInternetErrorMessage

        /**
         * requireNotNull throws IllegalArgumentException for the first field still unset, so all
         * four setters must be called before build.
         */
        fun build() = CardWalletConfig(
            idemiaIssuerId = requireNotNull(idemiaIssuerId),
            vClientAppId = requireNotNull(vClientAppId),
            pushCardToWalletErrorMessage = requireNotNull(pushCardToWalletErrorMessage),
            noInternetErrorMessage = requireNotNull(noInternetErrorMessage),
        )
    }
}
