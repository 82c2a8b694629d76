package com.galdalor.android.retail.journey.payments.parties

/**
 * Which end of a payment a party stands on: source or destination.
 */
internal enum class PaymentDirection {
    FROM, TO
}
