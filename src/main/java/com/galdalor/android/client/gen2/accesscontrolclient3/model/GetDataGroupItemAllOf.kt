/*
 * Holds one data group instance as eight optional fields, each defaulting to null. Moshi reads and
 * writes it through a generated adapter, and Android can pass it in a Parcel. equals, hashCode and
 * toString all cover the same eight fields, so two instances with equal contents compare and hash
 * alike. The nested Builder gathers the same fields as mutable properties, and build() hands them
 * to the constructor without any checks.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class GetDataGroupItemAllOf(
    /**
     * The data group instance identifier
     */
    @Json(name = "id")
    public val id: String? = null,
    @Json(name = "approvalId")
    public val approvalId: String? = null,
    @Json(name = "serviceAgreementId")
    public val serviceAgreementId: String? = null,
    @Json(name = "name")
    public val name: String? = null,
    /**
     * The data group instance description
     */
    @Json(name = "description")
    public val description: String? = null,
    /**
     * The data group instance type
     */
    @Json(name = "type")
    public val type: String? = null,
    @Json(name = "items")
    public val items: List<String>? = null,
    /**
     * Metadata for this instance
     */
    @Json(name = "metadata")
    public val metadata: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares every field with ==, so lists and maps match by content; null or an object of any
     * other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is GetDataGroupItemAllOf) return false
        return this.id == other.id &&
                this.approvalId == other.approvalId &&
                this.serviceAgreementId == other.serviceAgreementId &&
                this.name == other.name &&
                this.description == other.description &&
                this.type == other.type &&
                this.items == other.items &&
                this.metadata == other.metadata
    }

    /**
     * Hashes the same eight fields that equals compares, which keeps the equals/hashCode contract;
     * null fields are accepted by Objects.hash.
     */
    override fun hashCode(): Int = Objects.hash(id, approvalId, serviceAgreementId, name, description, type, items, metadata)

    override fun toString(): String =
        "GetDataGroupItemAllOf(id=$id,approvalId=$approvalId,serviceAgreementId=$serviceAgreementId,name=$name,description=$description,type=$type,items=$items,metadata=$metadata)"

    /**
     * Zero tells Parcelable that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    public class Builder {
        public var id: String? = null

        public var approvalId: String? = null

        public var serviceAgreementId: String? = null

        public var name: String? = null

        public var description: String? = null

        public var type: String? = null

        public var items: List<String>? = null

        public var metadata: Map<String, String>? = null

        /**
         * Passes the builder's current values straight through, so any field never set comes out
         * null.
         */
        public fun build(): GetDataGroupItemAllOf = GetDataGroupItemAllOf(
            id = id,
            approvalId = approvalId,
            serviceAgreementId = serviceAgreementId,
            name = name,
            description = description,
            type = type,
            items = items,
            metadata = metadata
        )
    }
}
