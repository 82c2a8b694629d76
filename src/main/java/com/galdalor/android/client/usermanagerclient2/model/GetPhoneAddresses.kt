/*
 * Wraps an optional list of phone entries under the JSON name phone-addresses, with the Kotlin
 * property phoneMinusAddresses defaulting to null; equality and hashing depend only on that list.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class GetPhoneAddresses(
    @Json(name = "phone-addresses")
    public val phoneMinusAddresses: List<GetPhoneAddress>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is GetPhoneAddresses && phoneMinusAddresses == other.phoneMinusAddresses

    override fun hashCode(): Int = Objects.hash(phoneMinusAddresses)

    override fun toString(): String = "GetPhoneAddresses(phoneMinusAddresses=$phoneMinusAddresses)"

    /**
     * Stages the list under the field name phoneAddresses; build never fails, since a null list is
     * allowed.
     */
    public class Builder {
        private var phoneAddresses: List<GetPhoneAddress>? = null

        public fun build(): GetPhoneAddresses = GetPhoneAddresses(
            phoneAddresses
        )

        public fun getPhoneAddresses(): List<GetPhoneAddress>? = phoneAddresses

        /**
         * Stores the list reference as given; no copy is made here.
         */
        public fun withPhoneAddresses(phoneMinusAddresses: List<GetPhoneAddress>?): Builder = apply {
            this.phoneAddresses = phoneMinusAddresses
        }

        public fun setPhoneAddresses(phoneAddresses: List<GetPhoneAddress>?): Unit {
            this.phoneAddresses = phoneAddresses
        }
    }
}
