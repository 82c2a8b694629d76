/*
 * Holds a function group's id, name, description, type and data groups as an immutable value. It
 * has the same JSON, Parcel and builder support as the pair class above, but no additions map.
 * Every constructor argument defaults to null, and the Builder below gathers values in its own
 * mutable fields before passing them to that constructor. equals, hashCode and toString cover the
 * same five fields, so equal instances also hash alike.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PresentationFunctionGroupsDataGroupsPairAllOf(
    @param:Json(name = "id")
    val id: String? = null,
    @param:Json(name = "name")
    val name: String? = null,
    @param:Json(name = "description")
    val description: String? = null,
    @param:Json(name = "type")
    val type: FunctionGroupType? = null,
    @param:Json(name = "dataGroups")
    val dataGroups: List<PresentationDataGroupApprovalItem>? = null
) : Parcelable {

    override fun toString(): String =
        "PresentationFunctionGroupsDataGroupsPairAllOf(id=$id,name=$name,description=$description,type=$type,dataGroups=$dataGroups)"

    /**
     * Any instance of this class with equal fields matches; dataGroups compares by content, and a
     * null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PresentationFunctionGroupsDataGroupsPairAllOf) return false
        return id == other.id &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            dataGroups == other.dataGroups
    }

    override fun hashCode(): Int = Objects.hash(id, name, description, type, dataGroups)

    /**
     * Setters return the builder itself for chaining, and any field left unset reaches the
     * constructor as null.
     */
    class Builder {
        var id: String? = null
        fun id(id: String?) = apply { this.id = id }

        var name: String? = null
        fun name(name: String?) = apply { this.name = name }

        var description: String? = null
        fun description(description: String?) = apply { this.description = description }

        var type: FunctionGroupType? = null
        fun type(type: FunctionGroupType?) = apply { this.type = type }

        var dataGroups: List<PresentationDataGroupApprovalItem>? = null
        fun dataGroups(dataGroups: List<PresentationDataGroupApprovalItem>?) = apply { this.dataGroups = dataGroups }

        fun build(): PresentationFunctionGroupsDataGroupsPairAllOf = PresentationFunctionGroupsDataGroupsPairAllOf(
            id = this.id,
            name = this.name,
            description = this.description,
            type = this.type,
            dataGroups = this.dataGroups,
        )
    }
}
