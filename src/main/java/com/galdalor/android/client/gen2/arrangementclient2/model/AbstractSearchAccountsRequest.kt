package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Request schema for searching accounts.
 * @property from Returns a block of results, starting from an incremental index. Use together with the size and indexes start from 0.
 * @property size Number of records per page.
 * @property identifier Account identifier, either internal or external.
 * @property customerId Filter accounts by external customer identifier.
 * @property accountHolderNames Filter accounts by account holder name.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
class AbstractSearchAccountsRequest constructor(
    @Json(name = "from")
    val from: Int? = 0,
    @Json(name = "size")
    val size: Int? = 10,
    /**
     * Account identifier, either internal or external.
     */
    @Json(name = "identifier")
    val identifier: String? = null,
    /**
     * Filter accounts by external customer identifier.
     */
    @Json(name = "customerId")
    val customerId: String? = null,
    /**
     * Filter accounts by account holder name.
     */
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null,
) : Parcelable {

    /**
     * A plain class, not a data class, so equality is written out. It compares all five
     * constructor properties, and hashCode hashes the same five, so equal requests hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is AbstractSearchAccountsRequest &&
            from == other.from &&
            size == other.size &&
            identifier == other.identifier &&
            customerId == other.customerId &&
            accountHolderNames == other.accountHolderNames

    override fun hashCode(): Int = Objects.hash(from, size, identifier, customerId, accountHolderNames)

    /**
     * Prints every field, so logging a request also logs the customer id and holder names.
     */
    override fun toString(): String =
        "AbstractSearchAccountsRequest(from=$from,size=$size,identifier=$identifier,customerId=$customerId,accountHolderNames=$accountHolderNames)"

    class Builder {
        /**
         * These defaults match the constructor's, so Builder().build() equals
         * AbstractSearchAccountsRequest(). A from or size set to null stays null and does not fall
         * back to 0 or 10.
         */
        var from: Int? = 0
        var size: Int? = 10
        /**
         * Account identifier, either internal or external.
         */
        var identifier: String? = null
        /**
         * Filter accounts by external customer identifier.
         */
        var customerId: String? = null
        /**
         * Filter accounts by account holder name.
         */
        var accountHolderNames: String? = null

        /**
         * build
         * @return AbstractSearchAccountsRequest
         */
        fun build(): AbstractSearchAccountsRequest =
            AbstractSearchAccountsRequest(from, size, identifier, customerId, accountHolderNames)
    }
}
