/*
 * Holds the four optional descriptive values of a data group approval, all defaulting to null.
 * Unlike PresentationDataGroupApprovalItem, it has no additions map. The class is parcelable and
 * asks Moshi for a dedicated JSON adapter. Builder gathers values through chained setters before
 * build() calls the constructor, and equals and hashCode use the same four properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Data group approval
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class PresentationDataGroupApprovalItemAllOf(
    @Json(name = "id")
    public val id: String? = null,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "description")
    public val description: String? = null,
    @Json(name = "type")
    public val type: String? = null
) : Parcelable {

    /**
     * Prints all four properties, and an unset one shows as "null".
     */
    public override fun toString(): String = buildString {
        append("PresentationDataGroupApprovalItemAllOf(").append("id=").append(id).append(",").append("name=")
                .append(name).append(",").append("description=").append(description).append(",").append("type=")
                .append(type).append(")")
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    public override fun describeContents(): Int = 0

    /**
     * Matches only another PresentationDataGroupApprovalItemAllOf whose four properties are all
     * equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is PresentationDataGroupApprovalItemAllOf) {
            return id == other.id &&
                    name == other.name &&
                    description == other.description &&
                    type == other.type
        }
        return false
    }

    /**
     * Uses exactly the fields that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = Objects.hash(id, name, description, type)

    /**
     * Each setter stores its value and returns this Builder, so calls chain; properties left unset
     * remain null.
     */
    public class Builder {
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var type: kotlin.String? = null

        public fun id(id: kotlin.String?): Builder = apply {
            this.id = id
        }

        public fun name(name: kotlin.String?): Builder = apply {
            this.name = name
        }

        public fun description(description: kotlin.String?): Builder = apply {
            this.description = description
        }

        public fun type(type: kotlin.String?): Builder = apply {
            this.type = type
        }

        /**
        * returns a PresentationDataGroupApprovalItemAllOf
        * */
        public fun build(): PresentationDataGroupApprovalItemAllOf = PresentationDataGroupApprovalItemAllOf(
            id = id,
            name = name,
            description = description,
            type = type
        )
    }
}
