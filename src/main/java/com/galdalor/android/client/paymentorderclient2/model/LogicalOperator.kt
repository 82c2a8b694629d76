package com.galdalor.android.client.paymentorderclient2.model

import com.squareup.moshi.Json

/**
 * OR is the only constant, so any other operator value fails to parse.
 */
enum class LogicalOperator(public val value: kotlin.String) {

    /**
     * OR
     */
    @Json(name = "OR")
    OR("OR");

    /**
     * Returns the API value instead of the constant name.
     */
    override fun toString(): kotlin.String = value
}
