/*
 * Describes a data group that Moshi's generated adapter reads from and writes to JSON, and that
 * Android can pass between components as a Parcelable. Five string properties are required, and
 * additions, approvalId and items may be null. Equality, hashing and the text form all cover the
 * same eight properties. The nested Builder gathers values in nullable fields, and build()
 * requires the five mandatory ones.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class DataGroupItem(

    @Json(name = "id")
    val id: String,

    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "type")
    val type: String,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,

    @Json(name = "approvalId")
    val approvalId: String? = null,

    @Json(name = "items")
    val items: List<String>? = null

) : Parcelable {

    /**
     * Two items are equal only when all eight properties match; the map and list are compared by
     * their contents, not by identity.
     */
    override fun equals(other: Any?): Boolean =
        other is DataGroupItem &&
            id == other.id &&
            serviceAgreementId == other.serviceAgreementId &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            additions == other.additions &&
            approvalId == other.approvalId &&
            items == other.items

    /**
     * Uses the same eight properties as equals, so equal items always hash alike; null optional
     * fields are allowed.
     */
    override fun hashCode(): Int =
        Objects.hash(id, serviceAgreementId, name, description, type, additions, approvalId, items)

    override fun toString(): String =
        "DataGroupItem(id=$id,serviceAgreementId=$serviceAgreementId,name=$name,description=$description," +
            "type=$type,additions=$additions,approvalId=$approvalId,items=$items)"

    /**
     * Each setter field starts as null, and one builder can call build() repeatedly, giving a new
     * item each time.
     */
    class Builder {

        var id: String? = null

        var serviceAgreementId: String? = null

        var name: String? = null

        var description: String? = null

        var type: String? = null

        var additions: Map<String, String>? = null

        var approvalId: String? = null

        var items: List<String>? = null

        /**
         * Throws NullPointerException if id, serviceAgreementId, name, description or type was
         * never set; the three optional values pass through, so null stays null.
         */
        fun build() = DataGroupItem(
            id = id!!,
            serviceAgreementId = serviceAgreementId!!,
            name = name!!,
            description = description!!,
            type = type!!,
            additions = additions,
            approvalId = approvalId,
            items = items
        )
    }
}
