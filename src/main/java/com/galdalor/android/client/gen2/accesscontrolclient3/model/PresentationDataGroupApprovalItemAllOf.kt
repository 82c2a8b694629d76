/*
 * Carries the same id, name, description and type strings as the approval item but without the
 * additions map. It keeps the same JSON keys, Parcelable support and field-wise equality, and its
 * Builder turns the four current settings into a new instance.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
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
    override fun equals(other: Any?): Boolean = other is PresentationDataGroupApprovalItemAllOf &&
            id == other.id && name == other.name && description == other.description && type == other.type

    /**
     * Hashes the same four fields that equality compares, so equal instances always give equal
     * hash codes.
     */
    override fun hashCode(): Int = Objects.hash(id, name, description, type)

    override fun toString(): String =
            "PresentationDataGroupApprovalItemAllOf(id=$id,name=$name,description=$description,type=$type)"

    @Suppress("DEPRECATION")
    public class Builder() {
        public var id: String? = null

        public var name: String? = null

        public var description: String? = null

        public var type: String? = null

        /**
         * Each call makes a fresh instance, so the Builder can be changed and built again without
         * touching earlier results.
         */
        public fun build(): PresentationDataGroupApprovalItemAllOf = PresentationDataGroupApprovalItemAllOf(
                id = this.id, name = this.name, description = this.description, type = this.type
        )
    }
}
