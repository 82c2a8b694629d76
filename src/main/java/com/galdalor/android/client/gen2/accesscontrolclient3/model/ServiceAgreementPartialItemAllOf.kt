/*
 * Holds the same service agreement fields as ServiceAgreementPartialItem, without additions, and
 * with every property optional. It is read from JSON through Moshi and is Parcelable through
 * Parcelize. Equality, hashing and the text form are written by hand over the same eleven
 * properties in the same order, so all three must change together. Instances come from the
 * constructor, the Builder, or the serviceAgreementPartialItemAllOf function, which wraps the
 * Builder. Since nothing is required, build() never fails on missing values.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Moshi accepts a JSON object with any subset of these keys,
 * including an empty object, and leaves absent keys as null. Keys not listed here, such as
 * additions, are not stored.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class ServiceAgreementPartialItemAllOf(

    @Json(name = "id") public val id: String? = null,

    @Json(name = "externalId") public val externalId: String? = null,

    @Json(name = "name") public val name: String? = null,

    @Json(name = "description") public val description: String? = null,

    @Json(name = "isMaster") public val isMaster: Boolean? = null,

    @Json(name = "status") public val status: Status? = null,

    @Json(name = "validFromDate") public val validFromDate: String? = null,

    @Json(name = "validFromTime") public val validFromTime: String? = null,

    @Json(name = "validUntilDate") public val validUntilDate: String? = null,

    @Json(name = "validUntilTime") public val validUntilTime: String? = null,

    @Json(name = "customerCategory") public val customerCategory: CustomerCategory? = null,

) : Parcelable {

    /**
     * The class is final, so only this exact type can compare equal. A ServiceAgreementPartialItem
     * with identical values is never equal to it. All eleven properties take part, and two
     * properties that are both null count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ServiceAgreementPartialItemAllOf) return false
        return id == other.id &&
            externalId == other.externalId &&
            name == other.name &&
            description == other.description &&
            isMaster == other.isMaster &&
            status == other.status &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime &&
            customerCategory == other.customerCategory
    }

    /**
     * Uses exactly the properties that equals compares, which keeps hashing consistent for use in
     * sets and map keys.
     */
    override fun hashCode(): Int = Objects.hash(
        id,
        externalId,
        name,
        description,
        isMaster,
        status,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        customerCategory
    )

    /**
     * Null properties are printed as the text null, so unset fields stay visible in logs.
     */
    override fun toString(): String =
        "ServiceAgreementPartialItemAllOf(id=$id,externalId=$externalId,name=$name,description=$description," +
            "isMaster=$isMaster,status=$status,validFromDate=$validFromDate,validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,customerCategory=$customerCategory)"

    /**
     * Unlike ServiceAgreementPartialItem.Builder, this builder has no required fields. Its fields
     * pass straight to the constructor, so any combination of set and unset values builds.
     */
    public class Builder {
        private var id: String? = null
        private var externalId: String? = null
        private var name: String? = null
        private var description: String? = null
        private var isMaster: Boolean? = null
        private var status: Status? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null
        private var customerCategory: CustomerCategory? = null
        public fun getId(): String? = this.id
        public fun getExternalId(): String? = this.externalId
        public fun getName(): String? = this.name
        public fun getDescription(): String? = this.description
        public fun getIsMaster(): Boolean? = this.isMaster
        public fun getStatus(): Status? = this.status
        public fun getValidFromDate(): String? = this.validFromDate
        public fun getValidFromTime(): String? = this.validFromTime
        public fun getValidUntilDate(): String? = this.validUntilDate
        public fun getValidUntilTime(): String? = this.validUntilTime
        public fun getCustomerCategory(): CustomerCategory? = this.customerCategory
        /**
         * Passing null resets a field to the same state as never calling the setter.
         */
        public fun setId(id: String?) {
            this.id = id
        }

        public fun setExternalId(externalId: String?) {
            this.externalId = externalId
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
         * Returns a [ServiceAgreementPartialItemAllOf] using the properties that have already been
         * set.
         *
         * @return ServiceAgreementPartialItemAllOf
         */
        public fun build(): ServiceAgreementPartialItemAllOf = ServiceAgreementPartialItemAllOf(
            id = id,
            externalId = externalId,
            name = name,
            description = description,
            isMaster = isMaster,
            status = status,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime,
            customerCategory = customerCategory
        )
    }
}

/** Builds a [ServiceAgreementPartialItemAllOf] by applying [initializer] to a fresh builder. */
internal fun serviceAgreementPartialItemAllOf(
    initializer: ServiceAgreementPartialItemAllOf.Builder.() -> Unit
): ServiceAgreementPartialItemAllOf {
    // A new builder is created on each call, so separate calls share no state.
    val builder = ServiceAgreementPartialItemAllOf.Builder()
    // The initializer runs against the builder as receiver. It may call any setter any number of
    // times, and the last value wins.
    builder.initializer()
    // With an empty initializer, this returns an object whose eleven properties are all null. That
    // object is equal to ServiceAgreementPartialItemAllOf() called with no arguments.
    return builder.build()
}
