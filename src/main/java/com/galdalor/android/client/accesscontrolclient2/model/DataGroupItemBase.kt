/*
 * Holds one data group's service agreement id, name, description, type and optional item list as
 * an immutable value that Moshi maps to and from JSON and that Android can pass in a Parcel.
 * Equality, hashing and the string form cover all five properties. The nested Builder collects the
 * properties one at a time, and build() then checks the four required ones.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class DataGroupItemBase(
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "items")
    val items: List<String>? = null
) : Parcelable {

    /**
     * Two instances are equal only when all five properties match; items compares lists element by
     * element, and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DataGroupItemBase) {
            if (serviceAgreementId == other.serviceAgreementId && name == other.name &&
                description == other.description && type == other.type && items == other.items) {
                return true
            }
        }
        return false
    }

    /**
     * Hashes the same five properties that equals compares, so equal instances share a hash code.
     */
    override fun hashCode(): Int = Objects.hash(serviceAgreementId, name, description, type, items)

    override fun toString(): String =
        "DataGroupItemBase(serviceAgreementId=$serviceAgreementId,name=$name,description=$description,type=$type,items=$items)"

    class Builder {
        private var serviceAgreementId: String? = null

        /**
         * Each property has two setters: a chaining one that returns this builder, and a plain one
         * that returns nothing and also accepts null.
         */
        fun setServiceAgreementId(serviceAgreementId: String) = apply { this.serviceAgreementId = serviceAgreementId }

        fun setServiceAgreementIdValue(serviceAgreementId: String?) {
            this.serviceAgreementId = serviceAgreementId
        }

        fun getServiceAgreementId(): String? = serviceAgreementId

        private var name: String? = null

        fun setName(name: String) = apply { this.name = name }

        fun setNameValue(name: String?) {
            this.name = name
        }

        fun getName(): String? = name

        private var description: String? = null

        fun setDescription(description: String) = apply { this.description = description }

        fun setDescriptionValue(description: String?) {
            this.description = description
        }

        fun getDescription(): String? = description

        private var type: String? = null

        fun setType(type: String) = apply { this.type = type }

        fun setTypeValue(type: String?) {
            this.type = type
        }

        fun getType(): String? = type

        private var items: List<String>? = null

        fun setItems(items: List<String>?) = apply { this.items = items }

        fun setItemsValue(items: List<String>?) {
            this.items = items
        }

        fun getItems(): List<String>? = items

        /**
         * Throws NullPointerException if serviceAgreementId, name, description or type is still
         * null; items may stay null.
         */
        fun build(): DataGroupItemBase = DataGroupItemBase(
            serviceAgreementId = serviceAgreementId!!,
            name = name!!,
            description = description!!,
            type = type!!,
            items = items
        )
    }
}
