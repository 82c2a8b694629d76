/*
 * Holds one function group and its data groups as an immutable value with nullable fields. Moshi
 * can read and write it from JSON, and Android can carry it in a Parcel. Instances come either
 * from the constructor, where every argument defaults to null, or from the nested Builder, which
 * collects values in mutable fields and copies them into the constructor on build. equals,
 * hashCode and toString all cover the same six fields, so instances with equal contents compare
 * equal and hash alike.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PresentationFunctionGroupsDataGroupsPair(
    @param:Json(name = "additions")
    val additions: Map<String, String>? = null,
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
        "PresentationFunctionGroupsDataGroupsPair(additions=$additions,id=$id,name=$name,description=$description,type=$type,dataGroups=$dataGroups)"

    /**
     * Any instance of this class with field-by-field equal values matches; the map and list
     * compare by content, and a null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PresentationFunctionGroupsDataGroupsPair) return false
        return additions == other.additions &&
            id == other.id &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            dataGroups == other.dataGroups
    }

    override fun hashCode(): Int = Objects.hash(additions, id, name, description, type, dataGroups)

    /**
     * Each setter returns this same builder so calls chain; a field never set stays null in the
     * built object.
     */
    class Builder {
        var additions: Map<String, String>? = null
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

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

        // Reads the current builder values without clearing them, so one builder can produce
        // several equal objects.
        fun build(): PresentationFunctionGroupsDataGroupsPair = PresentationFunctionGroupsDataGroupsPair(
            additions = this.additions,
            id = this.id,
            name = this.name,
            description = this.description,
            type = this.type,
            dataGroups = this.dataGroups,
        )
    }
}
