/*
 * Describes a pending approval as a Parcelable value read from JSON, with an optional id and an
 * optional type that both default to null. equals, hashCode and toString cover both fields. The
 * nested Builder assembles an instance without any required-field checks.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
data class GetPendingApproval (

    @Json(name = "approvalId")
    val approvalId: kotlin.String? = null,

    @Json(name = "type")
    val type: Type? = null

) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is GetPendingApproval &&
                approvalId == other.approvalId &&
                type == other.type 
    }

    override fun hashCode(): Int {
        return Objects.hash( approvalId , type ) 
    }

    override fun toString(): String {
	    return "GetPendingApproval(approvalId=$approvalId,type=$type)"
    }

    /**
     * Values: `UNLOCK`
     */
    enum class Type(val value: kotlin.String) {

        @Json(name = "UNLOCK")UNLOCK("UNLOCK");

        /**
         * Returns the wire value, so string interpolation shows UNLOCK exactly as it appears in
         * JSON.
         */
        override fun toString(): String {
            return value 
        }

    }

    class Builder {
        var approvalId: kotlin.String? = null
        var type: Type? = null

        fun approvalId(approvalId: kotlin.String?) = apply {
            this.approvalId = approvalId
        }
        fun type(type: Type?) = apply {
            this.type = type
        }
        /**
         * Never throws, since both fields may be null.
         */
        fun build() = GetPendingApproval(
            approvalId = approvalId,
            type = type,
        )
    }
}
