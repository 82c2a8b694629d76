/*
 * Holds a service-agreement post request as an immutable Parcelable value whose properties map
 * one-to-one to JSON keys through their @Json names. Instances come from the constructor, from the
 * nested Builder or from the Moshi adapter for this class. Every property defaults to null, so an
 * empty Builder or an empty JSON object yields an all-null instance. toString, equals and hashCode
 * each read the same nine properties, so a new property must be added to all three and to the
 * Builder.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementPostAllOf(

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "description")
    val description: kotlin.String? = null,

    @Json(name = "participants")
    val participants: kotlin.collections.List<Participant>? = null,

    @Json(name = "validFromDate")
    val validFromDate: kotlin.String? = null,

    @Json(name = "validFromTime")
    val validFromTime: kotlin.String? = null,

    @Json(name = "validUntilDate")
    val validUntilDate: kotlin.String? = null,

    @Json(name = "validUntilTime")
    val validUntilTime: kotlin.String? = null,

    @Json(name = "status")
    val status: Status? = null,

    @Json(name = "customerCategory")
    val customerCategory: CustomerCategory? = null
) : Parcelable {

    /**
     * Every var starts null, and each build() creates a new instance from the values set at that
     * moment, so one Builder can produce several instances.
     */
    public class Builder {
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var participants: kotlin.collections.List<Participant>? = null
        public var validFromDate: kotlin.String? = null
        public var validFromTime: kotlin.String? = null
        public var validUntilDate: kotlin.String? = null
        public var validUntilTime: kotlin.String? = null
        public var status: Status? = null
        public var customerCategory: CustomerCategory? = null

        /**
         * The arguments are positional and six of them are Strings, so their order must match the
         * constructor's; swapping two would still compile but would fill the wrong properties.
         */
        public fun build(): com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementPostAllOf =
            com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementPostAllOf(name,
                description,
                participants,
                validFromDate,
                validFromTime,
                validUntilDate,
                validUntilTime,
                status,
                customerCategory)
    }

    /**
     * Returns 0, which flags no file descriptors in the parceled contents.
     */
    override fun describeContents(): Int = 0

    override fun toString(): kotlin.String {
        return "ServiceAgreementPostAllOf(" +
            "name=" + this.name + "," +
            "description=" + this.description + "," +
            "participants=" + this.participants + "," +
            "validFromDate=" + this.validFromDate + "," +
            "validFromTime=" + this.validFromTime + "," +
            "validUntilDate=" + this.validUntilDate + "," +
            "validUntilTime=" + this.validUntilTime + "," +
            "status=" + this.status + "," +
            "customerCategory=" + this.customerCategory + ")"
    }
    
    /**
     * Identity ends the check at once; otherwise all nine properties must be equal, and
     * participants is compared element by element, in order, by List equality.
     */
    override fun equals(other: Any?): kotlin.Boolean = when {
        other === this -> true
        other !is com.galdalor.android.client.gen2.accesscontrolclient3.model.ServiceAgreementPostAllOf -> false
        else -> {
            this.name == other.name &&
            this.description == other.description &&
            this.participants == other.participants &&
            this.validFromDate == other.validFromDate &&
            this.validFromTime == other.validFromTime &&
            this.validUntilDate == other.validUntilDate &&
            this.validUntilTime == other.validUntilTime &&
            this.status == other.status &&
            this.customerCategory == other.customerCategory
        }
    }

    
    /**
     * Hashes exactly the nine properties that equals compares, so equal instances get equal
     * hashes; null properties are accepted.
     */
    override fun hashCode(): kotlin.Int = Objects.hash(
            this.name,
            this.description,
            this.participants,
            this.validFromDate,
            this.validFromTime,
            this.validUntilDate,
            this.validUntilTime,
            this.status,
            this.customerCategory
    )

}
