/*
 * Carries the same service agreement fields as a save request, but every field is optional and
 * there is no additions map. Moshi converts it to and from JSON, and Android can pass it along as
 * a Parcelable. All ten properties default to null, so both the constructor and the Builder can
 * produce an instance with any subset of fields filled. equals and hashCode read the same ten
 * fields.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementSaveAllOf(
    /**
     * The external service agreement identifier
     */
    @Json(name = "externalId")
    public val externalId: String? = null,
    /**
     * The service agreement name
     */
    @Json(name = "name")
    public val name: String? = null,
    /**
     * The service agreement description
     */
    @Json(name = "description")
    public val description: String? = null,
    @Json(name = "participants")
    public val participants: List<Participant>? = null,
    @Json(name = "validFromDate")
    public val validFromDate: String? = null,
    @Json(name = "validFromTime")
    public val validFromTime: String? = null,
    @Json(name = "validUntilDate")
    public val validUntilDate: String? = null,
    @Json(name = "validUntilTime")
    public val validUntilTime: String? = null,
    @Json(name = "status")
    public val status: Status? = null,
    @Json(name = "customerCategory")
    public val customerCategory: CustomerCategory? = null
) : Parcelable {
    /**
     * Compares field by field with ==, so the participants list is compared by content. An unset
     * field equals only another null field, and two all-null instances are equal.
     */
    override fun equals(other: Any?): Boolean = other is ServiceAgreementSaveAllOf &&
        externalId == other.externalId &&
        name == other.name &&
        description == other.description &&
        participants == other.participants &&
        validFromDate == other.validFromDate &&
        validFromTime == other.validFromTime &&
        validUntilDate == other.validUntilDate &&
        validUntilTime == other.validUntilTime &&
        status == other.status &&
        customerCategory == other.customerCategory

    /**
     * Hashes the same ten fields in declaration order, which matches equals. Nulls hash as 0, so
     * an all-null instance hashes without error.
     */
    override fun hashCode(): Int = Objects.hash(
        externalId,
        name,
        description,
        participants,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        status,
        customerCategory
    )

    /**
     * Lists all ten fields in declaration order and prints null for unset ones.
     */
    override fun toString(): String = "ServiceAgreementSaveAllOf(externalId=$externalId,name=$name," +
        "description=$description,participants=$participants,validFromDate=$validFromDate," +
        "validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime," +
        "status=$status,customerCategory=$customerCategory)"

    /**
     * The builder's slots mirror the constructor. Setters overwrite without checks, and null
     * clears a slot. build() leaves the slots unchanged, so one builder can produce several
     * instances.
     */
    public class Builder {
        private var externalId: String? = null
        private var name: String? = null
        private var description: String? = null
        private var participants: List<Participant>? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null
        private var status: Status? = null
        private var customerCategory: CustomerCategory? = null

        public fun getCustomerCategory(): CustomerCategory? = customerCategory

        public fun setCustomerCategory(value: CustomerCategory?) {
            customerCategory = value
        }

        public fun getDescription(): String? = description

        public fun setDescription(value: String?) {
            description = value
        }

        public fun getExternalId(): String? = externalId

        public fun setExternalId(value: String?) {
            externalId = value
        }

        public fun getName(): String? = name

        public fun setName(value: String?) {
            name = value
        }

        public fun getParticipants(): List<Participant>? = participants

        public fun setParticipants(value: List<Participant>?) {
            participants = value
        }

        public fun getStatus(): Status? = status

        public fun setStatus(value: Status?) {
            status = value
        }

        public fun getValidFromDate(): String? = validFromDate

        public fun setValidFromDate(value: String?) {
            validFromDate = value
        }

        public fun getValidFromTime(): String? = validFromTime

        public fun setValidFromTime(value: String?) {
            validFromTime = value
        }

        public fun getValidUntilDate(): String? = validUntilDate

        public fun setValidUntilDate(value: String?) {
            validUntilDate = value
        }

        public fun getValidUntilTime(): String? = validUntilTime

        public fun setValidUntilTime(value: String?) {
            validUntilTime = value
        }

        /**
         * Unlike the save builder, this build() has no required fields and never throws for unset
         * slots. A fresh builder gives an instance equal to ServiceAgreementSaveAllOf().
         */
        public fun build(): ServiceAgreementSaveAllOf = ServiceAgreementSaveAllOf(
            externalId,
            name,
            description,
            participants,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            status,
            customerCategory
        )
    }
}
