/*
 * Holds one phone entry as an immutable value that Moshi maps to the JSON names key, type, number,
 * primary and additions, and that can travel in an Android Parcel. key, type and number are
 * required, while primary and additions default to null. The nested Builder stages fields mutably
 * and checks the required ones only in build.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class GetPhoneAddress(
    @Json(name = "key")
    public val key: String,
    @Json(name = "type")
    public val type: String,
    @Json(name = "number")
    public val number: String,
    @Json(name = "primary")
    public val primary: Boolean? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares all five fields, matching hashCode below, so instances with equal contents act as
     * the same key in sets and maps.
     */
    override fun equals(other: Any?): Boolean =
        other is GetPhoneAddress && key == other.key && type == other.type && number == other.number &&
            primary == other.primary && additions == other.additions

    override fun hashCode(): Int = Objects.hash(key, type, number, primary, additions)

    override fun toString(): String =
        "GetPhoneAddress(key=$key,type=$type,number=$number,primary=$primary,additions=$additions)"

    /**
     * Each field starts null; with* methods return the builder for chaining, while set* methods
     * return nothing and also accept null for the required fields.
     */
    public class Builder {
        private var key: String? = null

        private var type: String? = null

        private var number: String? = null

        private var primary: Boolean? = null

        private var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException if key, type or number was never set or was set to null;
         * primary and additions may stay null.
         */
        public fun build(): GetPhoneAddress = GetPhoneAddress(
            key!!,
            type!!,
            number!!,
            primary,
            additions
        )

        public fun getAdditions(): Map<String, String>? = additions

        public fun getKey(): String? = key

        public fun getNumber(): String? = number

        public fun getPrimary(): Boolean? = primary

        public fun getType(): String? = type

        public fun withAdditions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun setAdditions(additions: Map<String, String>?): Unit {
            this.additions = additions
        }

        public fun withKey(key: String): Builder = apply {
            this.key = key
        }

        public fun setKey(key: String?): Unit {
            this.key = key
        }

        public fun withNumber(number: String): Builder = apply {
            this.number = number
        }

        public fun setNumber(number: String?): Unit {
            this.number = number
        }

        public fun withPrimary(primary: Boolean?): Builder = apply {
            this.primary = primary
        }

        public fun setPrimary(primary: Boolean?): Unit {
            this.primary = primary
        }

        public fun withType(type: String): Builder = apply {
            this.type = type
        }

        public fun setType(type: String?): Unit {
            this.type = type
        }
    }
}
