/*
 * Holds the seven optional string fields of a function-group state (name, description, approval
 * type, valid-from/valid-until date and time), without an `additions` map. Moshi serializes it
 * through the adapter class below, and Parcelize makes it Parcelable. A nested Builder and the
 * top-level `buildPresentationFunctionGroupStateAllOf` function provide a fluent and a DSL-style
 * way to create instances; both end in `Builder.build()`. `equals`, `hashCode` and `toString` are
 * hand-written over the same seven properties and must be kept in step with the constructor.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Every parameter defaults to null. The JSON adapter relies on these defaults, because it calls
 * the default-argument constructor and marks which keys were present.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class PresentationFunctionGroupStateAllOf constructor(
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
     * Compares the seven properties with `==`, so an instance whose fields are all null equals any
     * other such instance.
     */
    override fun equals(other: Any?): Boolean {
        return other is PresentationFunctionGroupStateAllOf &&
            name == other.name &&
            description == other.description &&
            approvalTypeId == other.approvalTypeId &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime
    }

    /**
     * Uses the same seven fields as `equals`, so equal instances produce equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(
        name,
        description,
        approvalTypeId,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime
    )

    /**
     * Prints every field, with null values shown as "null".
     */
    override fun toString(): kotlin.String =
        "PresentationFunctionGroupStateAllOf(name=$name,description=$description," +
            "approvalTypeId=$approvalTypeId,validFromDate=$validFromDate,validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate,validUntilTime=$validUntilTime)"

    /**
     * Mutable staging area for the seven fields, which all start as null. `build()` reads the
     * current values each time it is called.
     */
    class Builder {
        private var name: kotlin.String? = null
        private var description: kotlin.String? = null
        private var approvalTypeId: kotlin.String? = null
        private var validFromDate: kotlin.String? = null
        private var validFromTime: kotlin.String? = null
        private var validUntilDate: kotlin.String? = null
        private var validUntilTime: kotlin.String? = null

        /**
         * Fluent form: `apply` returns this builder, so calls such as `name("A").description("B")`
         * can be chained.
         */
        fun name(name: kotlin.String?) = apply { this.name = name }

        /**
         * Bean-style setter that returns Unit. It sets the same field as `name(...)` and is the
         * form called inside the DSL lambda.
         */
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
         * Named arguments make this call independent of the constructor's parameter order.
         */
        fun build() = PresentationFunctionGroupStateAllOf(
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

/**
 * Builds a [PresentationFunctionGroupStateAllOf] by running [initializer] on a fresh builder.
 */
fun buildPresentationFunctionGroupStateAllOf(
    initializer: PresentationFunctionGroupStateAllOf.Builder.() -> Unit
): PresentationFunctionGroupStateAllOf {
    val builder = PresentationFunctionGroupStateAllOf.Builder()
    // The lambda runs with the builder as its receiver, so its calls set fields directly. For
    // example, `{ name("A"); setValidFromDate("d") }` builds an instance with name "A",
    // validFromDate "d" and the other five fields null.
    builder.initializer()
    return builder.build()
}
