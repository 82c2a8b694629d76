/*
 * Wraps an optional list of GetPostalAddress read from and written to the JSON name
 * postal-addresses. It has value-based equals, hashCode and toString, and a mutable Builder that
 * carries just that one list.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class GetPostalAddresses(@param:Json(name = "postal-addresses")
    val postalMinusAddresses: List<GetPostalAddress>? = null) : Parcelable {

    /**
     * Equal when both lists are equal element by element through GetPostalAddress.equals; two null
     * lists also match.
     */
    override fun equals(other: Any?): Boolean =
        other is GetPostalAddresses && postalMinusAddresses == other.postalMinusAddresses

    override fun hashCode(): Int = Objects.hash(postalMinusAddresses)

    override fun toString(): String = "GetPostalAddresses(postalMinusAddresses=$postalMinusAddresses)"

    public class Builder {
        private var postalMinusAddresses: List<GetPostalAddress>? = null

        /**
         * No field is required, so build never fails, and an untouched builder yields an instance
         * with a null list.
         */
        public fun build(): GetPostalAddresses = GetPostalAddresses(
                    postalMinusAddresses = this.postalMinusAddresses,
        )

        public fun getPostalMinusAddresses(): List<GetPostalAddress>? = postalMinusAddresses

        public fun postalMinusAddresses(postalMinusAddresses: List<GetPostalAddress>?): Builder = apply {
                    this.postalMinusAddresses = postalMinusAddresses }

        public fun setPostalMinusAddresses(postalMinusAddresses: List<GetPostalAddress>?) {
            this.postalMinusAddresses = postalMinusAddresses
        }
    }
}
