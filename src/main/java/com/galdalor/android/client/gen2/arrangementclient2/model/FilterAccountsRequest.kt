/*
 * Carries optional paging and filter values for an accounts filter request as a JSON-serializable
 * Parcelable. Every property is nullable; from defaults to 0, size to 10 and the rest to null. The
 * Builder starts from the same defaults and passes every value explicitly to the constructor.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class FilterAccountsRequest(
    @Json(name = "from") val from: Int? = 0,
    @Json(name = "size") val size: Int? = 10,
    @Json(name = "identifier") val identifier: String? = null,
    @Json(name = "customerId") val customerId: String? = null,
    @Json(name = "accountHolderNames") val accountHolderNames: String? = null
) : Parcelable {

    /**
     * Its initial values copy the constructor defaults because build passes all five fields
     * explicitly, which would otherwise override them.
     */
    class Builder {

        private var from: Int? = 0

        private var size: Int? = 10

        private var identifier: String? = null

        private var customerId: String? = null

        private var accountHolderNames: String? = null

        fun getFrom(): Int? = from

        fun setFrom(value: Int?) {
            from = value
        }

        fun getSize(): Int? = size

        fun setSize(value: Int?) {
            size = value
        }

        fun getIdentifier(): String? = identifier

        fun setIdentifier(value: String?) {
            identifier = value
        }

        fun getCustomerId(): String? = customerId

        fun setCustomerId(value: String?) {
            customerId = value
        }

        fun getAccountHolderNames(): String? = accountHolderNames

        fun setAccountHolderNames(value: String?) {
            accountHolderNames = value
        }

        /**
         * Never throws; a value set to null stays null, so setFrom(null) yields from == null
         * rather than 0.
         */
        fun build() = FilterAccountsRequest(
            from = from,
            size = size,
            identifier = identifier,
            customerId = customerId,
            accountHolderNames = accountHolderNames
        )
    }

    /**
     * Equality and hashCode both cover all five fields, so equal requests give equal hashes.
     */
    override fun equals(other: Any?): Boolean = other is FilterAccountsRequest &&
        from == other.from &&
        size == other.size &&
        identifier == other.identifier &&
        customerId == other.customerId &&
        accountHolderNames == other.accountHolderNames

    override fun hashCode(): Int = Objects.hash(from, size, identifier, customerId, accountHolderNames)

    override fun toString(): String {
        return "FilterAccountsRequest(,from=$from,size=$size,identifier=$identifier,customerId=$customerId,accountHolderNames=$accountHolderNames)"
    }
}
