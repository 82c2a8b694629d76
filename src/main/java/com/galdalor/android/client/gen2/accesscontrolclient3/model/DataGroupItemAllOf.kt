/*
 * Holds the same data-group properties as DataGroupItem but without additions, and all seven are
 * optional. It is read and written through DataGroupItemAllOfJsonAdapter and can be parcelled on
 * Android. Equality, hashing and the text form cover all seven properties. The Builder and the
 * buildDataGroupItemAllOf helper make an instance from whichever values were set.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class DataGroupItemAllOf(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "approvalId")
    val approvalId: String? = null,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "items")
    val items: List<String>? = null

) : Parcelable {

    /**
     * Value equality across all seven properties, where two nulls in the same place count as equal
     * and the items list is compared by content.
     */
    override fun equals(other: Any?): Boolean =
        other is DataGroupItemAllOf &&
            id == other.id &&
            approvalId == other.approvalId &&
            serviceAgreementId == other.serviceAgreementId &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            items == other.items

    /**
     * Hashes the same seven properties that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int =
        Objects.hash(id, approvalId, serviceAgreementId, name, description, type, items)

    override fun toString(): String =
        "DataGroupItemAllOf(id=$id,approvalId=$approvalId,serviceAgreementId=$serviceAgreementId,name=$name," +
            "description=$description,type=$type,items=$items)"

    /**
     * Unlike DataGroupItem's builder, nothing here is required.
     */
    class Builder {

        var id: String? = null

        var approvalId: String? = null

        var serviceAgreementId: String? = null

        var name: String? = null

        var description: String? = null

        var type: String? = null

        var items: List<String>? = null

        /**
         * Never throws, because every constructor parameter accepts null; any field left unset
         * produces a null property.
         */
        fun build() = DataGroupItemAllOf(
            id = id,
            approvalId = approvalId,
            serviceAgreementId = serviceAgreementId,
            name = name,
            description = description,
            type = type,
            items = items
        )
    }
}
