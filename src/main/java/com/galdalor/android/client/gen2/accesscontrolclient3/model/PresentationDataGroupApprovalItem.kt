/*
 * Holds one approval item as five optional values, read from and written to JSON under the same
 * keys and passable between Android components as a Parcelable. Equality, hashing and the text
 * form all cover the same five fields. The nested Builder offers a mutable way to fill them before
 * build creates the immutable instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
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
     * Two items are equal only when every field matches; additions compares map contents, so entry
     * order plays no part.
     */
    override fun equals(other: Any?): Boolean = other is PresentationDataGroupApprovalItem &&
            additions == other.additions && id == other.id && name == other.name &&
            description == other.description && type == other.type

    override fun hashCode(): Int = Objects.hash(additions, id, name, description, type)

    override fun toString(): String =
            "PresentationDataGroupApprovalItem(additions=$additions,id=$id,name=$name,description=$description,type=$type)"

    @Suppress("DEPRECATION")
    public class Builder() {
        public var additions: Map<String, String>? = null

        public var id: String? = null

        public var name: String? = null

        public var description: String? = null

        public var type: String? = null

        public fun build(): PresentationDataGroupApprovalItem = PresentationDataGroupApprovalItem(
                additions = this.additions, id = this.id, name = this.name, description = this.description,
                type = this.type
        )
    }
}
