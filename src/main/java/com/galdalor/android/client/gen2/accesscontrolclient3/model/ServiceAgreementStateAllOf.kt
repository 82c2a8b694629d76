package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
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
class ServiceAgreementStateAllOf (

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
     * Compares the same fields as ServiceAgreementState, minus additions, which this type does not
     * carry. Because of the type check, an instance never equals a ServiceAgreementState, even
     * with identical field values.
     */
    override fun equals(other: Any?): Boolean {
        return other is ServiceAgreementStateAllOf &&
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
     * Hashes the same nine fields that equals compares. Keep the two in step when a field is added
     * or removed.
     */
    override fun hashCode(): Int = Objects.hash(name, description, validFromDate, validFromTime, validUntilDate, validUntilTime, legalEntities, admins, customerCategory)

    override fun toString(): String = "ServiceAgreementStateAllOf(name=$name,description=$description,validFromDate=$validFromDate,validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,legalEntities=$legalEntities,admins=$admins,customerCategory=$customerCategory)"

    /**
     * Mutable counterpart for callers that set fields one at a time. Any field left unset stays
     * null.
     */
    class Builder {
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
         * An untouched Builder yields an all-null instance equal to ServiceAgreementStateAllOf().
         * New properties must be passed through here too.
         */
        fun build(): ServiceAgreementStateAllOf = ServiceAgreementStateAllOf(name = name, description = description, validFromDate = validFromDate, validFromTime = validFromTime, validUntilDate = validUntilDate, validUntilTime = validUntilTime, legalEntities = legalEntities, admins = admins, customerCategory = customerCategory)
    }

}
