/*
 * Holds one function-group record with three data-group lists (new, removed, unmodified), all
 * nullable and defaulting to null, and gives it value semantics: equals, hashCode and toString all
 * cover the same seven properties. The @JsonClass annotation lets Moshi find the matching adapter
 * that reads and writes it, and @Parcelize supplies the Parcelable implementation from the
 * constructor properties. Instances can be made directly, through the nested Builder, or through
 * the DSL function that drives that Builder.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class PresentationFunctionGroupsDataGroupsExtendedPairAllOf(

    @Json(name = "id")
    val id: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "type")
    val type: FunctionGroupType? = null,
    @Json(name = "newDataGroups")
    val newDataGroups: List<PresentationDataGroupApprovalItem>? = null,
    @Json(name = "removedDataGroups")
    val removedDataGroups: List<PresentationDataGroupApprovalItem>? = null,
    @Json(name = "unmodifiedDataGroups")
    val unmodifiedDataGroups: List<PresentationDataGroupApprovalItem>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        // Only instances of this exact type can be equal, and lists compare element by element, so
        // two separately parsed copies with matching items are equal.
        if (other !is PresentationFunctionGroupsDataGroupsExtendedPairAllOf) return false
        return id == other.id &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            newDataGroups == other.newDataGroups &&
            removedDataGroups == other.removedDataGroups &&
            unmodifiedDataGroups == other.unmodifiedDataGroups
    }

    /**
     * Hashes the same seven properties that equals compares, so equal objects always get equal
     * hashes; null properties are accepted.
     */
    override fun hashCode(): Int = Objects.hash(id, name, description, type, newDataGroups, removedDataGroups, unmodifiedDataGroups)

    override fun toString(): String = "PresentationFunctionGroupsDataGroupsExtendedPairAllOf(id=$id,name=$name,description=$description,type=$type,newDataGroups=$newDataGroups,removedDataGroups=$removedDataGroups,unmodifiedDataGroups=$unmodifiedDataGroups)"

    /**
     * Mutable staging area where each setter returns the builder for chaining and unset properties
     * stay null; build does not reset state, so one builder can produce several instances.
     */
    class Builder {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: FunctionGroupType? = null
        var newDataGroups: List<PresentationDataGroupApprovalItem>? = null
        var removedDataGroups: List<PresentationDataGroupApprovalItem>? = null
        var unmodifiedDataGroups: List<PresentationDataGroupApprovalItem>? = null
        fun id(id: String?) = apply { this.id = id }
        fun name(name: String?) = apply { this.name = name }
        fun description(description: String?) = apply { this.description = description }
        fun type(type: FunctionGroupType?) = apply { this.type = type }
        fun newDataGroups(newDataGroups: List<PresentationDataGroupApprovalItem>?) = apply { this.newDataGroups = newDataGroups }
        fun removedDataGroups(removedDataGroups: List<PresentationDataGroupApprovalItem>?) = apply { this.removedDataGroups = removedDataGroups }
        fun unmodifiedDataGroups(unmodifiedDataGroups: List<PresentationDataGroupApprovalItem>?) = apply { this.unmodifiedDataGroups = unmodifiedDataGroups }
        fun build() = PresentationFunctionGroupsDataGroupsExtendedPairAllOf(id, name, description, type, newDataGroups, removedDataGroups, unmodifiedDataGroups)
    }
}
