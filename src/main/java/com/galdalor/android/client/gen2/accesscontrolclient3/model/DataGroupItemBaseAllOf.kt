package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * An object describing a data group and all of its associated properties.
 *
 * @param serviceAgreementId The ID of the parent service agreement.
 * @param name The name of the data group.
 * @param description A description for the data group.
 * @param type The type of data group.
 * @param items A collection of IDs identifying the data group items to be associated with the data group.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class DataGroupItemBaseAllOf(
    @Json(name = "serviceAgreementId") val serviceAgreementId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "items") val items: List<String>? = null
) : Parcelable {

    /**
     * Equality covers all five properties. A null items list is not equal to an empty one.
     */
    override fun equals(other: Any?): Boolean =
        other is DataGroupItemBaseAllOf &&
            serviceAgreementId == other.serviceAgreementId &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            items == other.items

    /**
     * Uses the same properties as equals, keeping hashes consistent with it.
     */
    override fun hashCode(): Int = Objects.hash(serviceAgreementId, name, description, type, items)

    override fun toString(): String =
        "DataGroupItemBaseAllOf(serviceAgreementId=$serviceAgreementId,name=$name,description=$description,type=$type,items=$items)"

    /**
     * Every property is optional, so build() never throws. Any value left unset stays null in the
     * result.
     */
    class Builder {
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var items: List<String>? = null

        /**
         * Builds and returns an instance of [DataGroupItemBaseAllOf] populated with the values that have been set on this builder.
         */
        fun build() = DataGroupItemBaseAllOf(
            serviceAgreementId,
            name,
            description,
            type,
            items
        )
    }
}
