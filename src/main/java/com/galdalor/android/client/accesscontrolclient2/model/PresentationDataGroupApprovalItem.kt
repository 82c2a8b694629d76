/*
 * Holds a data group approval's five optional values, all defaulting to null. The class can be
 * written to an Android Parcel and asks Moshi for a dedicated JSON adapter. Builder collects
 * values through chained setters, and build() passes them to the constructor. equals and hashCode
 * compare the same five properties, so instances with equal values match as map keys or set
 * members.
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
public class PresentationDataGroupApprovalItem(
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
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
     * Lists every property, and an unset one prints as "null".
     */
    public override fun toString(): String = buildString {
        append("PresentationDataGroupApprovalItem(").append("additions=").append(additions).append(",")
                .append("id=").append(id).append(",").append("name=").append(name).append(",")
                .append("description=").append(description).append(",").append("type=").append(type).append(")")
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public override fun describeContents(): Int = 0

    /**
     * Only another PresentationDataGroupApprovalItem can be equal. The additions maps are compared
     * by content, not identity.
     */
    public override fun equals(other: Any?): Boolean {
        if (other is PresentationDataGroupApprovalItem) {
            return additions == other.additions &&
                    id == other.id &&
                    name == other.name &&
                    description == other.description &&
                    type == other.type
        }
        return false
    }

    /**
     * Hashes exactly the properties that equals compares, which keeps equal objects at equal hash
     * codes.
     */
    override fun hashCode(): Int = Objects.hash(additions, id, name, description, type)

    /**
     * A mutable collector: each setter returns the same Builder for chaining, and properties never
     * set stay null in the built object.
     */
    public class Builder {
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var type: kotlin.String? = null

        public fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?):
                Builder = apply {
            this.additions = additions
        }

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
        * returns a PresentationDataGroupApprovalItem
        * */
        public fun build(): PresentationDataGroupApprovalItem = PresentationDataGroupApprovalItem(
            additions = additions,
            id = id,
            name = name,
            description = description,
            type = type
        )
    }
}
