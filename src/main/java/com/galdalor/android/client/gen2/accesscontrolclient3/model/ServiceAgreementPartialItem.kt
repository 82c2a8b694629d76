/*
 * Holds one service agreement with four required fields (id, name, description, isMaster) and
 * eight optional ones, readable from JSON through Moshi and passable between Android components as
 * a Parcelable. The class is a plain class rather than a data class, so equality, hashing and the
 * text form are written out by hand and must be kept in step whenever a property is added or
 * removed. Objects come either from the primary constructor or from the mutable Builder. Both the
 * Builder and the serviceAgreementPartialItem function end in build(), which is the only point
 * where the required fields are checked.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Parcelize derives the parcel write and read code from the primary constructor properties. With
 * Moshi codegen, a JSON object that lacks any of the four properties without defaults, or holds
 * null for one of them, fails to parse instead of producing an object.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class ServiceAgreementPartialItem(

    @Json(name = "id") public val id: String,

    @Json(name = "name") public val name: String,

    @Json(name = "description") public val description: String,

    @Json(name = "isMaster") public val isMaster: Boolean,

    @Json(name = "additions") public val additions: Map<String, String>? = null,

    @Json(name = "externalId") public val externalId: String? = null,

    @Json(name = "status") public val status: Status? = null,

    @Json(name = "validFromDate") public val validFromDate: String? = null,

    @Json(name = "validFromTime") public val validFromTime: String? = null,

    @Json(name = "validUntilDate") public val validUntilDate: String? = null,

    @Json(name = "validUntilTime") public val validUntilTime: String? = null,

    @Json(name = "customerCategory") public val customerCategory: CustomerCategory? = null,

) : Parcelable {

    /**
     * Because the class is final, the type check accepts only this exact class, and null gives
     * false. All twelve properties are compared with ==, so additions match when the maps hold the
     * same entries, whatever map type each one uses.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ServiceAgreementPartialItem) return false
        return id == other.id &&
            name == other.name &&
            description == other.description &&
            isMaster == other.isMaster &&
            additions == other.additions &&
            externalId == other.externalId &&
            status == other.status &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime &&
            customerCategory == other.customerCategory
    }

    /**
     * Hashes the same twelve properties that equals compares, so equal objects always get equal
     * hashes. Objects.hash counts a null element as 0 and boxes isMaster.
     */
    override fun hashCode(): Int = Objects.hash(
        id,
        name,
        description,
        isMaster,
        additions,
        externalId,
        status,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        customerCategory
    )

    /**
     * Prints every property, including optional ones, which appear as null. The additions map is
     * shown through its own toString.
     */
    override fun toString(): String =
        "ServiceAgreementPartialItem(id=$id,name=$name,description=$description,isMaster=$isMaster," +
            "additions=$additions,externalId=$externalId,status=$status,validFromDate=$validFromDate," +
            "validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime," +
            "customerCategory=$customerCategory)"

    /**
     * Every builder field is nullable, so setters can be called in any order and nothing is
     * checked until build(). build() applies !! to id, name, description and isMaster, and throws
     * NullPointerException if any of them is still null. The optional fields pass through as they
     * are.
     */
    public class Builder {
        private var id: String? = null
        private var name: String? = null
        private var description: String? = null
        private var isMaster: Boolean? = null
        private var additions: Map<String, String>? = null
        private var externalId: String? = null
        private var status: Status? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null
        private var customerCategory: CustomerCategory? = null
        public fun getId(): String? = this.id
        public fun getName(): String? = this.name
        public fun getDescription(): String? = this.description
        public fun getIsMaster(): Boolean? = this.isMaster
        public fun getAdditions(): Map<String, String>? = this.additions
        public fun getExternalId(): String? = this.externalId
        public fun getStatus(): Status? = this.status
        public fun getValidFromDate(): String? = this.validFromDate
        public fun getValidFromTime(): String? = this.validFromTime
        public fun getValidUntilDate(): String? = this.validUntilDate
        public fun getValidUntilTime(): String? = this.validUntilTime
        public fun getCustomerCategory(): CustomerCategory? = this.customerCategory
        /**
         * Setters accept null, and null clears a value set earlier. For the four required fields,
         * that makes a later build() throw.
         */
        public fun setId(id: String?) {
            this.id = id
        }

        public fun setName(name: String?) {
            this.name = name
        }

        public fun setDescription(description: String?) {
            this.description = description
        }

        public fun setIsMaster(isMaster: Boolean?) {
            this.isMaster = isMaster
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        public fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }

        public fun setStatus(status: Status?) {
            this.status = status
        }

        public fun setValidFromDate(validFromDate: String?) {
            this.validFromDate = validFromDate
        }

        public fun setValidFromTime(validFromTime: String?) {
            this.validFromTime = validFromTime
        }

        public fun setValidUntilDate(validUntilDate: String?) {
            this.validUntilDate = validUntilDate
        }

        public fun setValidUntilTime(validUntilTime: String?) {
            this.validUntilTime = validUntilTime
        }

        public fun setCustomerCategory(customerCategory: CustomerCategory?) {
            this.customerCategory = customerCategory
        }

        /**
         * Returns a [ServiceAgreementPartialItem] using the properties that have already been set.
         *
         * @return ServiceAgreementPartialItem
         */
        public fun build(): ServiceAgreementPartialItem = ServiceAgreementPartialItem(
            id = id!!,
            name = name!!,
            description = description!!,
            isMaster = isMaster!!,
            additions = additions,
            externalId = externalId,
            status = status,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime,
            customerCategory = customerCategory
        )
    }
}

/** Builds a [ServiceAgreementPartialItem] by applying [initializer] to a fresh builder. */
internal fun serviceAgreementPartialItem(
    initializer: ServiceAgreementPartialItem.Builder.() -> Unit
): ServiceAgreementPartialItem {
    // Each call starts from a new builder, so no values carry over between calls.
    val builder = ServiceAgreementPartialItem.Builder()
    // The initializer runs with the builder as its receiver, so it can call setId and the other
    // setters directly.
    builder.initializer()
    // This throws if the initializer left a required field unset. For example, { setId("a");
    // setName("n"); setDescription("d") } fails because isMaster is still null.
    return builder.build()
}
