/*
 * Immutable pocket-transfer payment order that can be created only through its nested mutable
 * builder, whose build checks that the required fields are set.
 */
package com.galdalor.android.identity

data class PocketPaymentOrder private constructor(
    val paymentType: String,
    val involvedPocket: Pocket,
    val originatorAccount: PaymentOriginatorAccount,
    val amount: CurrencyAmount,
    val additions: Map<String, String?>?,
) {
    class PocketPaymentOrderBuilder {

        /**
         * Throws IllegalArgumentException for the first missing field in the order pocket,
         * counterPartyAccount, amount; counterPartyAccount becomes originatorAccount.
         */
        fun build(): PocketPaymentOrder {
            return PocketPaymentOrder(
                paymentType = paymentType,
                involvedPocket = requireNotNull(pocket) { "PaymentOrder.pocket is required, but null was found!" },
                originatorAccount = requireNotNull(counterPartyAccount) { "PaymentOrder.counterPartyAccount is required, but null was found!" },
                amount = requireNotNull(amount) { "PaymentOrder.amount is required, but null was found!" },
                additions = additions
            )
        }

        /**
         * Defaults to "POCKET_TRANSFER" unless overwritten, while additions may stay null.
         */
        var paymentType: String = "POCKET_TRANSFER"
        var pocket: Pocket? = null
        var counterPartyAccount: PaymentOriginatorAccount? = null
        var amount: CurrencyAmount? = null
        var additions: Map<String, String?>? = null
    }

}
