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
 * @param additions A set of supplementary key-value pairs containing additional information about the data group.
 * @param items A collection of IDs identifying the data group items to be associated with the data group.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class DataGroupItemBase(
    @Json(name = "serviceAgreementId") val serviceAgreementId: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "type") val type: String,
    @Json(name = "additions") val additions: Map<String, String>? = null,
    @Json(name = "items") val items: List<String>? = null
) : Parcelable {

    /**
     * Equality covers all six properties. A null additions map or items list is not equal to an
     * empty one.
     */
    override fun equals(other: Any?): Boolean =
        other is DataGroupItemBase &&
            serviceAgreementId == other.serviceAgreementId &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            additions == other.additions &&
            items == other.items

    /**
     * Hashes the same six properties that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int = Objects.hash(serviceAgreementId, name, description, type, additions, items)

    override fun toString(): String =
        "DataGroupItemBase(serviceAgreementId=$serviceAgreementId,name=$name,description=$description,type=$type,additions=$additions,items=$items)"

    /**
     * Mutable staging for a DataGroupItemBase. Every property starts null and may be set in any
     * order.
     */
    class Builder {
        /**
         * These first four must be set before build(), whose !! checks throw on any that are still
         * null.
         */
        var serviceAgreementId: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var additions: Map<String, String>? = null
        var items: List<String>? = null

        /**
         * Builds and returns an instance of [DataGroupItemBase] populated with the values that have been set on this builder.
         *
         * @exception NullPointerException if any required properties are missing
         */
        fun build() = DataGroupItemBase(
            serviceAgreementId!!,
            name!!,
            description!!,
            type!!,
            additions,
            items
        )
    }
}
