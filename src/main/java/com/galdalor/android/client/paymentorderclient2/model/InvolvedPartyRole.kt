package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

/**
 * The role an InvolvedParty is playing. ALLOWED: DEBTOR, CREDITOR
 */
enum class InvolvedPartyRole(public val value: kotlin.String) {

    /**
     * CREDITOR
     */
    @Json(name = "CREDITOR")
    CREDITOR("CREDITOR"),

    /**
     * DEBTOR
     */
    @Json(name = "DEBTOR")
    DEBTOR("DEBTOR");

    /**
     * Returns the API value instead of the constant name.
     */
    override fun toString(): kotlin.String = value
}
