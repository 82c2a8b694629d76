/*
 * Holds one function-group state: an optional map of string `additions` plus seven optional
 * strings for name, description, approval type and a valid-from/valid-until date and time. Moshi
 * reads and writes it as JSON through a generated adapter, and Android's Parcelize lets it pass
 * through a Parcel. `equals`, `hashCode` and `toString` are written by hand over all eight
 * properties, so a new property must be added to each of them as well as to the Builder. The
 * nested Builder collects values in mutable fields, and `build()` copies whatever is set at that
 * moment into a new immutable instance.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Parcelize generates the Parcel write and read code from the primary-constructor properties.
 * Because every parameter defaults to null, a JSON object with missing keys or an untouched
 * Builder yields nulls rather than failing.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class PresentationFunctionGroupState constructor(
    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "approvalTypeId")
    val approvalTypeId: kotlin.String? = null,

    @Json(name = "validFromDate")
    val validFromDate: kotlin.String? = null,

    @Json(name = "validFromTime")
    val validFromTime: kotlin.String? = null,

    @Json(name = "validUntilDate")
    val validUntilDate: kotlin.String? = null,

    @Json(name = "validUntilTime")
    val validUntilTime: kotlin.String? = null
) : Parcelable {

    /**
     * Compares all eight properties with `==`, so `additions` maps are equal by entries and not by
     * reference. A null map and an empty map are not equal, and two instances whose fields are all
     * null are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PresentationFunctionGroupState &&
            additions == other.additions &&
            name == other.name &&
            description == other.description &&
            approvalTypeId == other.approvalTypeId &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime
    }

    /**
     * Hashes the same eight fields that `equals` compares, which keeps equal instances on equal
     * hash codes. Any property added to `equals` must be added here too, or that contract breaks.
     */
    override fun hashCode(): Int = Objects.hash(
        additions,
        name,
        description,
        approvalTypeId,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime
    )

    /**
     * Prints every property, with absent values shown as "null"; the `additions` map is printed
     * through its own `toString`.
     */
    override fun toString(): kotlin.String =
        "PresentationFunctionGroupState(additions=$additions,name=$name,description=$description," +
            "approvalTypeId=$approvalTypeId,validFromDate=$validFromDate,validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate,validUntilTime=$validUntilTime)"

    /**
     * Offers two ways to set each field: a fluent method that returns the builder for chaining,
     * and a `set`/`get` pair that returns Unit and the current value. `build()` can be called
     * repeatedly, and each call creates a new instance from the current fields.
     */
    class Builder {
        /**
         * Starts as null rather than an empty map, and `build()` passes this reference on as it
         * is, without making a copy.
         */
        private var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        private var name: kotlin.String? = null
        private var description: kotlin.String? = null
        private var approvalTypeId: kotlin.String? = null
        private var validFromDate: kotlin.String? = null
        private var validFromTime: kotlin.String? = null
        private var validUntilDate: kotlin.String? = null
        private var validUntilTime: kotlin.String? = null

        /**
         * `apply` returns this builder, so calls chain, for example
         * `Builder().name("A").additions(mapOf("k" to "v")).build()`.
         */
        fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) =
            apply { this.additions = additions }

        /**
         * Returns Unit, so unlike `additions(...)` it cannot be chained.
         */
        fun setAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) {
            this.additions = additions
        }

        fun getAdditions() = additions

        fun name(name: kotlin.String?) = apply { this.name = name }

        fun setName(name: kotlin.String?) { this.name = name }

        fun getName() = name

        fun description(description: kotlin.String?) = apply { this.description = description }

        fun setDescription(description: kotlin.String?) { this.description = description }

        fun getDescription() = description

        fun approvalTypeId(approvalTypeId: kotlin.String?) =
            apply { this.approvalTypeId = approvalTypeId }

        fun setApprovalTypeId(approvalTypeId: kotlin.String?) {
            this.approvalTypeId = approvalTypeId
        }

        fun getApprovalTypeId() = approvalTypeId

        fun validFromDate(validFromDate: kotlin.String?) =
            apply { this.validFromDate = validFromDate }

        fun setValidFromDate(validFromDate: kotlin.String?) {
            this.validFromDate = validFromDate
        }

        fun getValidFromDate() = validFromDate

        fun validFromTime(validFromTime: kotlin.String?) =
            apply { this.validFromTime = validFromTime }

        fun setValidFromTime(validFromTime: kotlin.String?) {
            this.validFromTime = validFromTime
        }

        fun getValidFromTime() = validFromTime

        fun validUntilDate(validUntilDate: kotlin.String?) =
            apply { this.validUntilDate = validUntilDate }

        fun setValidUntilDate(validUntilDate: kotlin.String?) {
            this.validUntilDate = validUntilDate
        }

        fun getValidUntilDate() = validUntilDate

        fun validUntilTime(validUntilTime: kotlin.String?) =
            apply { this.validUntilTime = validUntilTime }

        fun setValidUntilTime(validUntilTime: kotlin.String?) {
            this.validUntilTime = validUntilTime
        }

        fun getValidUntilTime() = validUntilTime

        /**
         * Passes the fields by name, so their order here does not have to match the constructor.
         * Fields never set stay null.
         */
        fun build() = PresentationFunctionGroupState(
            additions = additions,
            name = name,
            description = description,
            approvalTypeId = approvalTypeId,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime
        )
    }
}
