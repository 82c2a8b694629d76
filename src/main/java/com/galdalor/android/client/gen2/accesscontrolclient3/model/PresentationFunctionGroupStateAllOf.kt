/*
 * Immutable value of seven nullable strings and a nullable string-to-string map, all defaulting to
 * null. It can be created directly, through the mutable Builder, or by Moshi's generated adapter,
 * and it can be put in an Android Parcel. Equality, hashing and the text form each cover the same
 * eight properties. Two instances holding equal values therefore compare equal and share a hash
 * code.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationFunctionGroupStateAllOf(
        @Json(name = "name")
        val name: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "approvalTypeId")
        val approvalTypeId: String? = null,
        @Json(name = "validFromDate")
        val validFromDate: String? = null,
        @Json(name = "validFromTime")
        val validFromTime: String? = null,
        @Json(name = "validUntilDate")
        val validUntilDate: String? = null,
        @Json(name = "validUntilTime")
        val validUntilTime: String? = null,
        @Json(name = "metadata")
        val metadata: Map<kotlin.String, kotlin.String>? = null) : Parcelable {

    /**
     * This is the mutable counterpart that buildPresentationFunctionGroupStateAllOf fills in. Each
     * var starts at null, the same as the constructor defaults, so any property left unset comes
     * out null.
     */
    class Builder {
        var name: String? = null
        var description: String? = null
        var approvalTypeId: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var metadata: Map<kotlin.String, kotlin.String>? = null

        /**
         * Values are passed by position in constructor order. Several parameters are plain
         * Strings, so if the constructor is reordered without changing this call, values move
         * between properties with no compile error.
         */
        fun build(): PresentationFunctionGroupStateAllOf {
            return PresentationFunctionGroupStateAllOf(name, description, approvalTypeId,
                    validFromDate, validFromTime, validUntilDate, validUntilTime, metadata)
        }
    }

    /**
     * Manual implementation of equality.
     * Two objects are equal when the other is a [PresentationFunctionGroupStateAllOf]
     * and all of their properties are equal.
     *
     * @param other
     * @return A & B are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationFunctionGroupStateAllOf &&
            this.name == other.name &&
            this.description == other.description &&
            this.approvalTypeId == other.approvalTypeId &&
            this.validFromDate == other.validFromDate &&
            this.validFromTime == other.validFromTime &&
            this.validUntilDate == other.validUntilDate &&
            this.validUntilTime == other.validUntilTime &&
            this.metadata == other.metadata

    /**
     * Manual definition of hashCode.
     *
     * @return hashCode of all properties.
     */
    override fun hashCode(): Int =
        java.util.Objects.hash(name, description, approvalTypeId, validFromDate,
                validFromTime, validUntilDate, validUntilTime, metadata)

    /**
     * Show all properties and data
     */
    override fun toString(): String =
        "PresentationFunctionGroupStateAllOf(name=$name," +
            "description=$description," +
            "approvalTypeId=$approvalTypeId," +
            "validFromDate=$validFromDate," +
            "validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate," +
            "validUntilTime=$validUntilTime," +
            "metadata=$metadata)"
}
