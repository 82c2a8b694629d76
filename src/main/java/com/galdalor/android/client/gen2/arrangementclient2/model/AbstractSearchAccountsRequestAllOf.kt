package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * @property identifier Account identifier, either internal or external.
 * @property customerId Filter accounts by external customer identifier.
 * @property accountHolderNames Filter accounts by account holder name.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
class AbstractSearchAccountsRequestAllOf constructor(

    /* Account identifier, either internal or external. */
    @Json(name = "identifier")
    val identifier: String? = null,

    /* Filter accounts by external customer identifier. */
    @Json(name = "customerId")
    val customerId: String? = null,

    /* Filter accounts by account holder name. */
    @Json(name = "accountHolderNames")
    val accountHolderNames: String? = null
) : Parcelable {

    /**
     * Compares all three constructor properties. hashCode hashes the same three, keeping the two
     * consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is AbstractSearchAccountsRequestAllOf &&
            identifier == other.identifier &&
            customerId == other.customerId &&
            accountHolderNames == other.accountHolderNames

    override fun hashCode(): Int = Objects.hash(identifier, customerId, accountHolderNames)

    /**
     * Prints every field, including the customer id and holder names.
     */
    override fun toString(): String =
        "AbstractSearchAccountsRequestAllOf(identifier=$identifier,customerId=$customerId,accountHolderNames=$accountHolderNames)"

    class Builder {

        /* Account identifier, either internal or external. */
        var identifier: String? = null

        /* Filter accounts by external customer identifier. */
        var customerId: String? = null

        /* Filter accounts by account holder name. */
        var accountHolderNames: String? = null

        /**
         * Each call makes a new instance from the current property values, so later setter calls
         * do not change requests already built. Builder().build() equals the no-argument
         * constructor.
         */
        fun build(): AbstractSearchAccountsRequestAllOf =
            AbstractSearchAccountsRequestAllOf(identifier, customerId, accountHolderNames)
    }
}
