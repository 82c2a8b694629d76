package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Service Agreement State describes the state of the parent Service Agreement.
 *
 * @param name service Agreement name.
 * @param description Service Agreement description.
 * @param validFromDate Date of the service agreement validity start.
 * @param validFromTime Time of the service agreement validity start.
 * @param validUntilDate Date of the service agreement validity end.
 * @param validUntilTime Time of the service agreement validity end.
 * @param customerCategory The customer category enumeration.
 */

@JsonClass(generateAdapter = true)
@Parcelize
class ServiceAgreementState (

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    /* service Agreement name. */
    @Json(name = "name")
    val name: String? = null,

    /* Service Agreement description. */
    @Json(name = "description")
    val description: String? = null,

    /* Date of the service agreement validity start. */
    @Json(name = "validFromDate")
    val validFromDate: String? = null,

    /* Time of the service agreement validity start. */
    @Json(name = "validFromTime")
    val validFromTime: String? = null,

    /* Date of the service agreement validity end. */
    @Json(name = "validUntilDate")
    val validUntilDate: String? = null,

    /* Time of the service agreement validity end. */
    @Json(name = "validUntilTime")
    val validUntilTime: String? = null,

    @Json(name = "legalEntities")
    val legalEntities: List<ServiceAgreementStateLegalEntities>? = null,

    @Json(name = "admins")
    val admins: List<String>? = null,

    @Json(name = "customerCategory")
    val customerCategory: CustomerCategory? = null
) : Parcelable {

    /**
     * Compares all ten properties by value, because a plain class gets no generated equals. Lists
     * compare in order, so admins ["a","b"] and ["b","a"] are unequal. The additions map ignores
     * key order.
     */
    override fun equals(other: Any?): Boolean {
        return other is ServiceAgreementState &&
            additions == other.additions &&
            name == other.name &&
            description == other.description &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime &&
            legalEntities == other.legalEntities &&
            admins == other.admins &&
            customerCategory == other.customerCategory
    }

    /**
     * Must hash exactly the fields equals compares, or equal instances could hash differently.
     * Objects.hash counts a null field as 0.
     */
    override fun hashCode(): Int = Objects.hash(additions, name, description, validFromDate, validFromTime, validUntilDate, validUntilTime, legalEntities, admins, customerCategory)

    override fun toString(): String = "ServiceAgreementState(additions=$additions,name=$name,description=$description,validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,legalEntities=$legalEntities,admins=$admins,customerCategory=$customerCategory)"

    /**
     * Mutable counterpart for callers that set fields one at a time. Any field left unset stays
     * null.
     */
    class Builder {
        var additions: Map<String, String>? = null
        var name: String? = null
        var description: String? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var legalEntities: List<ServiceAgreementStateLegalEntities>? = null
        var admins: List<String>? = null
        var customerCategory: CustomerCategory? = null
        /**
         * Passes each field through by name. A new property has to be added here as well as to
         * equals, hashCode and toString.
         */
        fun build(): ServiceAgreementState = ServiceAgreementState(additions = additions, name = name, description = description, validFromDate = validFromDate, validFromTime = validFromTime, validUntilDate = validUntilDate, validUntilTime = validUntilTime, legalEntities = legalEntities, admins = admins, customerCategory = customerCategory)
    }

}
