/*
 * Holds one phone entry (a type, a number, an optional primary flag and an optional string map)
 * that Moshi reads and writes as JSON and Android passes as a Parcelable. Equality, hashing and
 * text form cover all four properties. The nested Builder collects them one at a time before
 * build() creates the instance.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class PhoneAddress(
    @Json(name = "type") val type: String,
    @Json(name = "number") val number: String,
    @Json(name = "primary") val primary: Boolean? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Two entries are equal only when all four properties match; additions compares map contents,
     * so two distinct maps with the same pairs count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PhoneAddress) return false
        return type == other.type && number == other.number && primary == other.primary &&
            additions == other.additions
    }

    override fun hashCode(): Int = Objects.hash(type, number, primary, additions)

    override fun toString(): String =
        "PhoneAddress(type=$type,number=$number,primary=$primary,additions=$additions)"

    class Builder {
        private var type: String? = null
        private var number: String? = null
        private var primary: Boolean? = null
        private var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException if type or number was never set or was cleared to null
         * through setType or setNumber; primary and additions may stay null.
         */
        fun build() = PhoneAddress(type = type!!, number = number!!, primary = primary, additions = additions)
        fun getAdditions(): Map<String, String>? = additions
        fun getNumber(): String? = number
        fun getPrimary(): Boolean? = primary
        fun getType(): String? = type
        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }
        fun setAdditions(additions: Map<String, String>?) { this.additions = additions }
        fun number(number: String) = apply { this.number = number }
        fun setNumber(number: String?) { this.number = number }
        fun primary(primary: Boolean?) = apply { this.primary = primary }
        fun setPrimary(primary: Boolean?) { this.primary = primary }
        fun type(type: String) = apply { this.type = type }
        fun setType(type: String?) { this.type = type }
    }
}
