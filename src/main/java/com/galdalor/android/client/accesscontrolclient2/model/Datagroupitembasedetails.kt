package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Plain class rather than a data class, so equals, hashCode and toString are written by hand
 * below. Name, description and type are required; items is optional and defaults to null.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class Datagroupitembasedetails (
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
     * Compares all four fields by value. Two items lists are equal when they hold the same strings
     * in the same order, and a null items list only equals another null.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Datagroupitembasedetails) return false
        return name == other.name && description == other.description &&
            type == other.type && items == other.items
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(name, description, type, items)
    }

    override fun toString(): String {
        return "Datagroupitembasedetails(name=$name,description=$description,type=$type,items=$items)"
    }

    /**
     * A `Builder` instance is used to build a `Datagroupitembasedetails` object.
     */
    class Builder{
        /**
         * Every field starts null, so build() fails until name, description and type have been
         * set.
         */
        private var name: String? = null
        private var description: String? = null
        private var type: String? = null
        private var items: List<String>? = null
        /**
         * Sets the `name` property on the `Datagroupitembasedetails` object.
         *
         * @param name
         * @return This `Builder` instance, for chaining method calls
         */
        fun withName(name: String): Builder {
            this.name = name
            return this
        }

        /**
         * Sets the `name` property on the `Datagroupitembasedetails` object.
         *
         * @param name
         */
        fun setName(name : String?) {
            this.name = name
        }

        /**
         * Gets the `name` property on the `Datagroupitembasedetails` object.
         *
         * @return name
         */
        fun getName() : String? {
            return name
        }
        /**
         * Sets the `description` property on the `Datagroupitembasedetails` object.
         *
         * @param description
         * @return This `Builder` instance, for chaining method calls
         */
        fun withDescription(description: String): Builder {
            this.description = description
            return this
        }

        /**
         * Sets the `description` property on the `Datagroupitembasedetails` object.
         *
         * @param description
         */
        fun setDescription(description : String?) {
            this.description = description
        }

        /**
         * Gets the `description` property on the `Datagroupitembasedetails` object.
         *
         * @return description
         */
        fun getDescription() : String? {
            return description
        }
        /**
         * Sets the `type` property on the `Datagroupitembasedetails` object.
         *
         * @param type
         * @return This `Builder` instance, for chaining method calls
         */
        fun withType(type: String): Builder {
            this.type = type
            return this
        }

        /**
         * Sets the `type` property on the `Datagroupitembasedetails` object.
         *
         * @param type
         */
        fun setType(type : String?) {
            this.type = type
        }

        /**
         * Gets the `type` property on the `Datagroupitembasedetails` object.
         *
         * @return type
         */
        fun getType() : String? {
            return type
        }
        /**
         * Sets the `items` property on the `Datagroupitembasedetails` object.
         *
         * @param items
         * @return This `Builder` instance, for chaining method calls
         */
        fun withItems(items: List<String>?): Builder {
            // Passing null clears any list set earlier, and the built object then has no items.
            this.items = items
            return this
        }

        /**
         * Sets the `items` property on the `Datagroupitembasedetails` object.
         *
         * @param items
         */
        fun setItems(items : List<String>?) {
            this.items = items
        }

        /**
         * Gets the `items` property on the `Datagroupitembasedetails` object.
         *
         * @return items
         */
        fun getItems() : List<String>? {
            return items
        }
        /**
         * Build a `Datagroupitembasedetails` instance.
         */
        fun build(): Datagroupitembasedetails {
            // The `!!` calls throw NullPointerException if name, description or type was never
            // set, or was later cleared through a setter taking null. Only items may stay null.
            return Datagroupitembasedetails(
                name = name!!,
                description = description!!,
                type = type!!,
                items = items
            )
        }
    }
}
