/*
 * Carries a cancel request body: a required Int version and an optional string map that defaults
 * to null. It is Parcelable through @Parcelize and mapped to JSON by its Moshi adapter.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class PaymentOrderCancelPostRequest(
    @Json(name = "version")
    public val version: Int,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * It is equal only to another PaymentOrderCancelPostRequest with the same version and equal
     * map contents.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is PaymentOrderCancelPostRequest -> version == other.version && additions == other.additions
        else -> false
    }

    override fun hashCode(): Int = Objects.hash(version, additions)
    override fun toString(): String = StringBuilder("PaymentOrderCancelPostRequest(").append("version=").append(version).append(',').append("additions=").append(additions).append(')').toString()

    /**
     * Builder for PaymentOrderCancelPostRequest.
     */
    public class Builder {
        // This is an Int? so an unset version can be detected; build() throws NullPointerException
        // via !! when version() was never called.
        public var version: Int? = null
        public var additions: Map<String, String>? = null
        public fun version(version: Int): Builder = apply { this.version = version }
        public fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }
        public fun build(): PaymentOrderCancelPostRequest {
            return PaymentOrderCancelPostRequest(version!!, additions)
        }
    }
}
