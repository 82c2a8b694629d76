/*
 * Carries eleven nullable properties, each defaulting to null, so any subset can be set. Moshi
 * maps each property to a JSON name of the same spelling, and @Parcelize lets Android write the
 * object to a Parcel. equals, hashCode and toString give value semantics over all eleven
 * properties, and the nested Builder offers a mutable way to fill them in before creating an
 * instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class FunctionGroupItemPutAllOf(
    @Json(name = "approvalTypeId")
    val approvalTypeId: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String? = null,
    @Json(name = "permissions")
    val permissions: List<Permission>? = null,
    @Json(name = "validFromDate")
    val validFromDate: String? = null,
    @Json(name = "validFromTime")
    val validFromTime: String? = null,
    @Json(name = "validUntilDate")
    val validUntilDate: String? = null,
    @Json(name = "validUntilTime")
    val validUntilTime: String? = null,
    @Json(name = "type")
    val type: FunctionGroupType? = null,
    @Json(name = "metadata")
    val metadata: Map<String, String>? = null,
) : Parcelable {
    /**
     * Two instances are equal only when all eleven properties match by ==, so permissions and
     * metadata compare by content through List and Map equals rather than by identity; any other
     * type, including null, yields false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FunctionGroupItemPutAllOf) {
            approvalTypeId == other.approvalTypeId &&
                name == other.name &&
                description == other.description &&
                serviceAgreementId == other.serviceAgreementId &&
                permissions == other.permissions &&
                validFromDate == other.validFromDate &&
                validFromTime == other.validFromTime &&
                validUntilDate == other.validUntilDate &&
                validUntilTime == other.validUntilTime &&
                type == other.type &&
                metadata == other.metadata
        } else {
            false
        }
    }

    /**
     * Hashes exactly the properties that equals compares, so equal objects get equal hashes;
     * Objects.hash accepts the null values.
     */
    override fun hashCode(): Int = Objects.hash(
        approvalTypeId,
        name,
        description,
        serviceAgreementId,
        permissions,
        validFromDate,
        validFromTime,
        validUntilDate,
        validUntilTime,
        type,
        metadata,
    )

    override fun toString(): String =
        "FunctionGroupItemPutAllOf(approvalTypeId=$approvalTypeId," +
            "name=$name," +
            "description=$description," +
            "serviceAgreementId=$serviceAgreementId," +
            "permissions=$permissions," +
            "validFromDate=$validFromDate," +
            "validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate," +
            "validUntilTime=$validUntilTime," +
            "type=$type," +
            "metadata=$metadata)"

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Mutable counterpart whose properties all start at null; build passes the current values to a
     * new instance, so reassigning a builder property afterwards leaves instances built earlier
     * unchanged.
     */
    class Builder {
        var approvalTypeId: String? = null
        var name: String? = null
        var description: String? = null
        var serviceAgreementId: String? = null
        var permissions: List<Permission>? = null
        var validFromDate: String? = null
        var validFromTime: String? = null
        var validUntilDate: String? = null
        var validUntilTime: String? = null
        var type: FunctionGroupType? = null
        var metadata: Map<String, String>? = null

        fun build(): FunctionGroupItemPutAllOf = FunctionGroupItemPutAllOf(
            approvalTypeId = approvalTypeId,
            name = name,
            description = description,
            serviceAgreementId = serviceAgreementId,
            permissions = permissions,
            validFromDate = validFromDate,
            validFromTime = validFromTime,
            validUntilDate = validUntilDate,
            validUntilTime = validUntilTime,
            type = type,
            metadata = metadata,
        )
    }
}
