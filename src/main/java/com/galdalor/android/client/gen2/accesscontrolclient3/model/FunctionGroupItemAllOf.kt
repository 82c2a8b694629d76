package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Holds detailed information about a function group.
 *
 * @param `id` The ID of the function group.
 * @param `approvalId` The ID of the approval related to the function group.
 * @param `name` The name of the function group.
 * @param `description` The description of the function group.
 * @param `serviceAgreementId` The service agreement to which the function group belongs.
 * @param `validFromDate` Defines the date, on which the function group is valid from.
 * @param `validFromTime` Defines the time, at which the function group is valid from.
 * @param `validUntilDate` Defines the date, on which the function group is valid until.
 * @param `validUntilTime` Defines the time, at which the function group is valid until.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class FunctionGroupItemAllOf(
        /* The ID of the function group. */
        @Json(name = "id")
        val id: kotlin.String? = null,
        /* The ID of the approval related to the function group. */
        @Json(name = "approvalId")
        val approvalId: kotlin.String? = null,
        /* The name of the function group. */
        @Json(name = "name")
        val name: kotlin.String? = null,
        /* The description of the function group. */
        @Json(name = "description")
        val description: kotlin.String? = null,
        /* The service agreement to which the function group belongs. */
        @Json(name = "serviceAgreementId")
        val serviceAgreementId: kotlin.String? = null,
        @Json(name = "permissions")
        val permissions: kotlin.collections.List<Permission>? = null,
        /* Defines the date, on which the function group is valid from. */
        @Json(name = "validFromDate")
        val validFromDate: kotlin.String? = null,
        /* Defines the time, at which the function group is valid from. */
        @Json(name = "validFromTime")
        val validFromTime: kotlin.String? = null,
        /* Defines the date, on which the function group is valid until. */
        @Json(name = "validUntilDate")
        val validUntilDate: kotlin.String? = null,
        /* Defines the time, at which the function group is valid until. */
        @Json(name = "validUntilTime")
        val validUntilTime: kotlin.String? = null,
        @Json(name = "type")
        val type: FunctionGroupType? = null,
        @Json(name = "metadata")
        val metadata: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
) : Parcelable {

    /**
     * Two items are equal only when all twelve properties match. Permissions and metadata are
     * compared by content, so separate collections with equal elements count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FunctionGroupItemAllOf) return false
        return id == other.id &&
                approvalId == other.approvalId &&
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
    }

    /**
     * Hashes the same twelve properties that equals compares, so equal items always hash alike. A
     * property added to one of the two must also go into the other.
     */
    override fun hashCode(): Int = Objects.hash(
            id,
            approvalId,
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

    /**
     * Prints every property, including permissions and metadata in full. An absent value shows as
     * "null".
     */
    override fun toString(): String =
            "FunctionGroupItemAllOf(id=$id,approvalId=$approvalId,name=$name,description=$description," +
                    "serviceAgreementId=$serviceAgreementId,permissions=$permissions,validFromDate=$validFromDate," +
                    "validFromTime=$validFromTime,validUntilDate=$validUntilDate,validUntilTime=$validUntilTime," +
                    "type=$type,metadata=$metadata)"

    /**
     * Mutable counterpart used by functionGroupItemAllOf. Every property starts as null, matching
     * the constructor defaults, so a property left unset builds the same item as one left out of
     * the constructor.
     */
    public class Builder {
        public var id: kotlin.String? = null
        public var approvalId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var serviceAgreementId: kotlin.String? = null
        public var permissions: kotlin.collections.List<Permission>? = null
        public var validFromDate: kotlin.String? = null
        public var validFromTime: kotlin.String? = null
        public var validUntilDate: kotlin.String? = null
        public var validUntilTime: kotlin.String? = null
        public var type: FunctionGroupType? = null
        public var metadata: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        /**
         * Reassigning a builder property afterwards does not change an item already built. Lists
         * and maps, however, are passed on by reference and are not copied.
         */
        public fun build(): FunctionGroupItemAllOf = FunctionGroupItemAllOf(
                id = id,
                approvalId = approvalId,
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
