/*
 * Lists the six actions that can be taken on a payment. Each constant's wire string is used by
 * Moshi through @Json and is also returned by toString, so FINALAPPROVE appears as FINAL_APPROVE.
 */
package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

public enum class PaymentAction(
    public val `value`: String,
) {
    @Json(name = "APPROVE")
    APPROVE("APPROVE"),
    @Json(name = "FINAL_APPROVE")
    FINALAPPROVE("FINAL_APPROVE"),
    @Json(name = "REJECT")
    REJECT("REJECT"),
    @Json(name = "CANCEL")
    CANCEL("CANCEL"),
    @Json(name = "DELETE")
    DELETE("DELETE"),
    @Json(name = "EDIT")
    EDIT("EDIT"),
    ;

    override fun toString(): kotlin.String = value
}
