package com.galdalor.android.client.gen2.transactionsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Transaction merchant information model.
 *
 * Represents detailed information about a merchant associated with a transaction,
 * including identifier, name, logo, and website information.
 *
 * @property id The merchant identifier
 * @property name The merchant name
 * @property logo The merchant logo
 * @property website The merchant website
 *
 * @constructor Creates a new TransactionMerchant instance
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class TransactionMerchant(

    @Json(name = "id")
    public val id: Int,
    @Json(name = "name")
    public val name: String,
    @Json(name = "logo")
    public val logo: String? = null,
    @Json(name = "website")
    public val website: String? = null,
) : Parcelable {

    /**
     * Mutable counterpart used for step-by-step construction. id and name must be set before
     * build; logo and website may stay null.
     */
    public class Builder {
        public var id: Int? = null
        public var name: String? = null
        public var logo: String? = null
        public var website: String? = null

        /**
         * Throws NullPointerException when id or name is still null.
         */
        public fun build(): TransactionMerchant = TransactionMerchant(
            id = id!!,
            name = name!!,
            logo = logo,
            website = website,
        )
    }

    /**
     * Value equality over all four fields, so two parsed copies of the same merchant compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is TransactionMerchant &&
            id == other.id &&
            name == other.name &&
            logo == other.logo &&
            website == other.website
    }

    /**
     * Hashes exactly the fields that equals compares, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int = Objects.hash(id, name, logo, website)

    override fun toString(): String = "TransactionMerchant(id=$id,name=$name,logo=$logo,website=$website)"

}
