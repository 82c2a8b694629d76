package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * 
 * @param id Unique ID for this data group.
 * @param serviceAgreementId ID of the service agreement that this data group is for.
 * @param name This data group's given name.
 * @param description This data group's given description.
 * @param type Type of this data group.
 * @param additions Additional fields for this data group.
 * @param approvalId ID for the approval process.
 * @param items Data items related to this data group.
 * @param metadata Additional data about this data group.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public data class GetDataGroupItem(
    /* Unique ID for this data group. */
    @Json(name = "id")
    public val id: kotlin.String,
    /* ID of the service agreement that this data group is for. */
    @Json(name = "serviceAgreementId")
    public val serviceAgreementId: kotlin.String,
    /* This data group's given name. */
    @Json(name = "name")
    public val name: kotlin.String,
    /* This data group's given description. */
    @Json(name = "description")
    public val description: kotlin.String,
    /* Type of this data group. */
    @Json(name = "type")
    public val type: kotlin.String,
    /* Additional fields for this data group. */
    @Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    /* ID for the approval process. */
    @Json(name = "approvalId")
    public val approvalId: kotlin.String? = null,
    /* Data items related to this data group. */
    @Json(name = "items")
    public val items: kotlin.collections.List<kotlin.String>? = null,
    /* Additional data about this data group. */
    @Json(name = "metadata")
    public val metadata: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
) : Parcelable {
    /**
     * Compares all nine properties. Maps and lists compare by content, so equal data parsed
     * separately is equal.
     */
    public override fun equals(other: kotlin.Any?): Boolean = when {
        other !is GetDataGroupItem -> false
        id != other.id -> false
        serviceAgreementId != other.serviceAgreementId -> false
        name != other.name -> false
        description != other.description -> false
        type != other.type -> false
        additions != other.additions -> false
        approvalId != other.approvalId -> false
        items != other.items -> false
        metadata != other.metadata -> false
        else -> true
    }
    /**
     * Hashes the same nine properties as equals, which keeps the two consistent. Null optional
     * fields are accepted.
     */
    public override fun hashCode(): kotlin.Int = java.util.Objects.hash(id, serviceAgreementId, name, description, type, additions, approvalId, items, metadata)
    public override fun toString(): kotlin.String = "GetDataGroupItem(id=$id,serviceAgreementId=$serviceAgreementId,name=$name,description=$description,type=$type,additions=$additions,approvalId=$approvalId,items=$items,metadata=$metadata)"
    
    /**
     * Mutable and unchecked until build(). One Builder can build several items, and each build
     * returns a new object.
     */
    public class Builder {
        public var id: kotlin.String? = null
        public var serviceAgreementId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var type: kotlin.String? = null
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var approvalId: kotlin.String? = null
        public var items: kotlin.collections.List<kotlin.String>? = null
        public var metadata: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * The five required fields use !!, so build() throws NullPointerException if any was never
         * set. The four optional ones may stay null.
         */
        public fun build(): GetDataGroupItem = GetDataGroupItem(
            id = id!!,
            serviceAgreementId = serviceAgreementId!!,
            name = name!!,
            description = description!!,
            type = type!!,
            additions = additions,
            approvalId = approvalId,
            items = items,
            metadata = metadata
        )
    }

    /**
     * 0 declares no special contents, such as file descriptors, in the parcel.
     */
    public override fun describeContents(): kotlin.Int = 0
    }
