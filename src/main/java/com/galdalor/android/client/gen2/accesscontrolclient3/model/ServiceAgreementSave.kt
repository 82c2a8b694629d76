/*
 * Holds the data for saving a service agreement as an immutable value that Moshi converts to and
 * from JSON and that Android can pass along as a Parcelable. Name, description, participants and
 * status are required, and the other seven fields default to null. Callers either use the
 * constructor directly or fill a Builder step by step and call build(), which is where the
 * required fields are checked. equals and hashCode read the same eleven fields, so equal instances
 * give equal hashes.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementSave(
    /**
     * The service agreement name
     */
    @Json(name = "name")
    public val name: String,
    /**
     * The service agreement description
     */
    @Json(name = "description")
    public val description: String,
    @Json(name = "participants")
    public val participants: List<Participant>,
    @Json(name = "status")
    public val status: Status,
    /**
     * Service agreement additions
     */
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
    /**
     * The external service agreement identifier
     */
    @Json(name = "externalId")
    public val externalId: String? = null,
    @Json(name = "validFromDate")
    public val validFromDate: String? = null,
    @Json(name = "validFromTime")
    public val validFromTime: String? = null,
    @Json(name = "validUntilDate")
    public val validUntilDate: String? = null,
    @Json(name = "validUntilTime")
    public val validUntilTime: String? = null,
    @Json(name = "customerCategory")
    public val customerCategory: CustomerCategory? = null
) : Parcelable {
    /**
     * Compares field by field with ==, so lists and maps are compared by content. A null additions
     * equals only another null additions, and an empty map does not equal null.
     */
    override fun equals(other: Any?): Boolean = other is ServiceAgreementSave &&
        name == other.name &&
        description == other.description &&
        participants == other.participants &&
        status == other.status &&
        additions == other.additions &&
        externalId == other.externalId &&
        validFromDate == other.validFromDate &&
        validFromTime == other.validFromTime &&
        validUntilDate == other.validUntilDate &&
        validUntilTime == other.validUntilTime &&
        customerCategory == other.customerCategory

    /**
     * Objects.hash takes the same eleven fields in declaration order, which keeps hashCode
     * consistent with equals. Null fields hash as 0 and do not throw.
     */
    override fun hashCode(): Int = Objects.hash(
        name,
        description,
        participants,
        status,
        additions,
        externalId,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        customerCategory
    )

    /**
     * Prints every field, with nulls as the text null, separated by commas without spaces, for
     * example name=A,description=B and so on.
     */
    override fun toString(): String = "ServiceAgreementSave(name=$name,description=$description," +
        "participants=$participants,status=$status,additions=$additions,externalId=$externalId," +
        "validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate," +
        "validUntilTime=$validUntilTime,customerCategory=$customerCategory)"

    /**
     * Every slot starts null, including the four that the constructor requires, and nothing is
     * checked until build(). build() does not clear the slots, so a reused builder repeats earlier
     * values.
     */
    public class Builder {
        private var name: String? = null
        private var description: String? = null
        private var participants: List<Participant>? = null
        private var status: Status? = null
        private var additions: Map<String, String>? = null
        private var externalId: String? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null
        private var customerCategory: CustomerCategory? = null

        /**
         * Getters return the slot as it was last set, or null if it was never set. Setters
         * overwrite without checks, and passing null clears a slot.
         */
        public fun getAdditions(): Map<String, String>? = additions

        public fun setAdditions(value: Map<String, String>?) {
            additions = value
        }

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
         * The !! on name, description, participants and status throws NullPointerException if any
         * of them is unset or null. For example, a builder with only setName("A") fails on
         * description. The other seven slots pass through as they are, including null.
         */
        public fun build(): ServiceAgreementSave = ServiceAgreementSave(
            name!!,
            description!!,
            participants!!,
            status!!,
            additions,
            externalId,
            validFromDate,
            validFromTime,
            validUntilDate,
            validUntilTime,
            customerCategory
        )
    }
}
