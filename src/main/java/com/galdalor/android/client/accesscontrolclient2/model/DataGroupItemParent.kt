/*
 * Holds one data-group record with four required strings and an optional list of item strings.
 * Moshi can read it from JSON, and it can be passed between Android components as a Parcelable.
 * The nested Builder collects values in nullable fields, through chained with-calls or plain
 * setters, and build() turns them into the immutable object, so all four strings must be set
 * before build() is called. equals, hashCode and toString are written by hand over the same five
 * fields, so instances with equal values compare equal and hash alike.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class DataGroupItemParent(
    @Json(name = "serviceAgreementId")
    val serviceAgreementId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "items")
    val items: List<String>? = null,
) : Parcelable {

    /**
     * Builder for [DataGroupItemParent].
     */
    class Builder {
        /**
         * Every field starts null, and the getters report only what has been set so far; nothing
         * is checked until build().
         */
        private var serviceAgreementId: String? = null
        private var name: String? = null
        private var description: String? = null
        private var type: String? = null
        private var items: List<String>? = null

        fun withServiceAgreementId(serviceAgreementId: String) =
            apply { this.serviceAgreementId = serviceAgreementId }
        fun getServiceAgreementId(): String? = serviceAgreementId
        fun setServiceAgreementId(serviceAgreementId: String?) {
            this.serviceAgreementId = serviceAgreementId
        }
        fun withName(name: String) = apply { this.name = name }
        fun getName(): String? = name
        fun setName(name: String?) {
            this.name = name
        }
        fun withDescription(description: String) = apply { this.description = description }
        fun getDescription(): String? = description
        fun setDescription(description: String?) {
            this.description = description
        }
        fun withType(type: String) = apply { this.type = type }
        fun getType(): String? = type
        fun setType(type: String?) {
            this.type = type
        }
        /**
         * Unlike the other with-calls, this one accepts null, which matches the optional items
         * property.
         */
        fun withItems(items: List<String>?) = apply { this.items = items }
        fun getItems(): List<String>? = items
        fun setItems(items: List<String>?) {
            this.items = items
        }

        /**
         * Each !! throws NullPointerException while its field is still null, and arguments are
         * evaluated in order. For example, a builder given only a name fails on serviceAgreementId
         * first. items may stay null.
         */
        fun build(): DataGroupItemParent = DataGroupItemParent(
            serviceAgreementId = serviceAgreementId!!,
            name = name!!,
            description = description!!,
            type = type!!,
            items = items,
        )
    }

    /**
     * items is compared by List equality, so two null lists are equal, and so are two lists with
     * the same strings in the same order.
     */
    override fun equals(other: Any?): Boolean {
        return other is DataGroupItemParent &&
            serviceAgreementId == other.serviceAgreementId &&
            name == other.name &&
            description == other.description &&
            type == other.type &&
            items == other.items
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects hash alike; a null items
     * contributes 0 through Objects.hash.
     */
    override fun hashCode(): Int = Objects.hash(serviceAgreementId, name, description, type, items)

    override fun toString(): String {
        return buildString {
            append("DataGroupItemParent(")
            append("serviceAgreementId=").append(serviceAgreementId)
            append(",name=").append(name)
            append(",description=").append(description)
            append(",type=").append(type)
            append(",items=").append(items)
            append(')')
        }
    }
}
