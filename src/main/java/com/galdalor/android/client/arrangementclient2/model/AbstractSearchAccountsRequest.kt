/*
 * Request body for an account search, holding the paging values from and size plus three optional
 * string filters. Moshi serialises it under the same key names, Parcelize lets it be passed in
 * Android parcels, and the nested Builder is a chained alternative to the constructor.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class AbstractSearchAccountsRequest
constructor(

	@Json(name = "from")
	val from: kotlin.Int? = 0,

	@Json(name = "size")
	val size: kotlin.Int? = 10,

	@Json(name = "identifier")
	val identifier: kotlin.String? = null,

	@Json(name = "customerId")
	val customerId: kotlin.String? = null,

	@Json(name = "accountHolderNames")
	val accountHolderNames: kotlin.String? = null
) : Parcelable {

	// Fields start at the constructor defaults, and build passes all five explicitly, so a value
	// set to null stays null rather than reverting to 0 or 10.
	class Builder {
        var from: kotlin.Int? = 0
        var size: kotlin.Int? = 10
        var identifier: kotlin.String? = null
        var customerId: kotlin.String? = null
        var accountHolderNames: kotlin.String? = null

        fun withFrom(from: kotlin.Int?) = apply { this.from = from }
        fun withSize(size: kotlin.Int?) = apply { this.size = size }
        fun withIdentifier(identifier: kotlin.String?) = apply { this.identifier = identifier }
        fun withCustomerId(customerId: kotlin.String?) = apply { this.customerId = customerId }
        fun withAccountHolderNames(accountHolderNames: kotlin.String?) = apply { this.accountHolderNames = accountHolderNames }
        fun build() = AbstractSearchAccountsRequest(from, size, identifier, customerId, accountHolderNames)
    }

	// Compares all five properties by value, and hashCode uses the same five, so equal requests
	// also hash alike.
	override fun equals(other: Any?): Boolean {
		return other is AbstractSearchAccountsRequest &&
				from == other.from &&
				size == other.size &&
				identifier == other.identifier &&
				customerId == other.customerId &&
				accountHolderNames == other.accountHolderNames
	}

	override fun hashCode(): Int {
		return Objects.hash(from,
				size,
				identifier,
				customerId,
				accountHolderNames)
	}

	// Example: a request built with defaults prints
	// AbstractSearchAccountsRequest(from=0,size=10,identifier=null,customerId=null,accountHolderNames=null).
	override fun toString(): String {
		return "AbstractSearchAccountsRequest(" +
				"from=" + from + "," +
				"size=" + size + "," +
				"identifier=" + identifier + "," +
				"customerId=" + customerId + "," +
				"accountHolderNames=" + accountHolderNames +
				")"
	}

	// Zero means the parcel holds no file descriptors.
	override fun describeContents() = 0
}
