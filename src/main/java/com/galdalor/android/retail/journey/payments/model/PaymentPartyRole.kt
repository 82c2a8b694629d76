package com.galdalor.android.retail.journey.payments.model

/**
 * Maps the party's role in a payment.
 */
sealed class PaymentPartyRole {
    /**
     * Indicates that a party is the payer of the transaction.
     */
    internal object Debitor : PaymentPartyRole()

    /**
     * Indicates that a party is the receiving party of the transaction.
     */
    internal object Creditor : PaymentPartyRole()
}
