/*
 * Holds one function group in item form: four required strings (id, name, description, service
 * agreement id) plus an optional approval id, permissions, validity date and time strings, type,
 * and additions and metadata maps. Moshi maps it to and from JSON under the @Json keys, and
 * Parcelize lets it pass between Android components. Equality, hashing and toString cover the same
 * thirteen properties. The nested Builder keeps every property nullable, so fields can be set in
 * any order, but build() requires the four mandatory ones.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * FunctionGroup item.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class FunctionGroupItem(
    /**
     * Function group id.
     */
    @Json(name = "id")
    public val id: String,

    /**
     * Function group name.
     */
    @Json(name = "name")
    public val name: String,

    /**
     * Function group description.
     */
    @Json(name = "description")
    public val description: String,

    /**
     * Service Agreement id.
     */
    @Json(name = "serviceAgreementId")
    public val serviceAgreementId: String,

    /**
     * Additions object.
     */
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,

    /**
     * Associated approval id.
     */
    @Json(name = "approvalId")
    public val approvalId: String? = null,

    /**
     * List of permissions for the function group.
     */
    @Json(name = "permissions")
    public val permissions: List<Permission>? = null,

    /**
     * Effective period start date.
     */
    @Json(name = "validFromDate")
    public val validFromDate: String? = null,

    /**
     * Effective period start time.
     */
    @Json(name = "validFromTime")
    public val validFromTime: String? = null,

    /**
     * Effective period end date.
     */
    @Json(name = "validUntilDate")
    public val validUntilDate: String? = null,

    /**
     * Effective period end time.
     */
    @Json(name = "validUntilTime")
    public val validUntilTime: String? = null,

    /**
     * Function Group Type.
     */
    @Json(name = "type")
    public val type: FunctionGroupType? = null,

    /**
     * Metadata object.
     */
    @Json(name = "metadata")
    public val metadata: Map<String, String>? = null
) : Parcelable {

    /**
     * Compares all thirteen properties. Lists and maps are compared by content through their own
     * equals, so two items holding equal but separate collections still match. A null permissions
     * list does not equal an empty one.
     */
    override fun equals(other: Any?): Boolean = other is FunctionGroupItem &&
        id == other.id &&
        name == other.name &&
        description == other.description &&
        serviceAgreementId == other.serviceAgreementId &&
        additions == other.additions &&
        approvalId == other.approvalId &&
        permissions == other.permissions &&
        validFromDate == other.validFromDate &&
        validFromTime == other.validFromTime &&
        validUntilDate == other.validUntilDate &&
        validUntilTime == other.validUntilTime &&
        type == other.type &&
        metadata == other.metadata

    /**
     * Hashes the same properties that equals compares, so equal items always give the same hash; a
     * null field adds 0 to the combination.
     */
    override fun hashCode(): Int = Objects.hash(
        id, name, description, serviceAgreementId, additions, approvalId, permissions,
        validFromDate, validFromTime, validUntilDate, validUntilTime, type, metadata
    )

    /**
     * Prints every property, including the whole permissions list and both maps, so the text grows
     * with the number of permissions.
     */
    override fun toString(): String =
        "FunctionGroupItem(id=$id,name=$name,description=$description," +
            "serviceAgreementId=$serviceAgreementId,additions=$additions,approvalId=$approvalId," +
            "permissions=$permissions,validFromDate=$validFromDate,validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate,validUntilTime=$validUntilTime,type=$type,metadata=$metadata)"

    /**
     * Builder of the [FunctionGroupItem] object.
     */
    public class Builder {

        /**
         * id, name, description and serviceAgreementId start null even though the item requires
         * them; build() checks them only when it runs.
         */
        public var id: String? = null

        public var name: String? = null

        public var description: String? = null

        /**
         * Example: if id, name and description are set but this field is not, build() throws
         * NullPointerException at serviceAgreementId!! before any FunctionGroupItem is created.
         */
        public var serviceAgreementId: String? = null

        public var additions: Map<String, String>? = null

        public var approvalId: String? = null

        public var permissions: List<Permission>? = null

        public var validFromDate: String? = null

        public var validFromTime: String? = null

        public var validUntilDate: String? = null

        public var validUntilTime: String? = null

        public var type: FunctionGroupType? = null

        /**
         * Optional fields left unset are passed through as null, which is the same default the
         * constructor uses.
         */
        public var metadata: Map<String, String>? = null

        /**
         * Build a [FunctionGroupItem] instance.
         *
         * @return A new [FunctionGroupItem] instance.
         */
        public fun build(): FunctionGroupItem = FunctionGroupItem(
            id = this.id!!,
            name = this.name!!,
            description = this.description!!,
            serviceAgreementId = this.serviceAgreementId!!,
            additions = this.additions,
            approvalId = this.approvalId,
            permissions = this.permissions,
            validFromDate = this.validFromDate,
            validFromTime = this.validFromTime,
            validUntilDate = this.validUntilDate,
            validUntilTime = this.validUntilTime,
            type = this.type,
            metadata = this.metadata
        )
    }
}
