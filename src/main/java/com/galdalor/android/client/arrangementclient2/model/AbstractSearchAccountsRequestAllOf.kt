/*
 * Holds only the three optional string filters of the account search, without from or size, with
 * the same JSON keys, parcel support and builder pattern. Every field defaults to null.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class AbstractSearchAccountsRequestAllOf

constructor(
	@Json(name = "identifier")
	val identifier: kotlin.String? = null,

	@Json(name = "customerId")
	val customerId: kotlin.String? = null,

	@Json(name = "accountHolderNames")
	val accountHolderNames: kotlin.String? = null
) : Parcelable {

	// Each with-method returns this same builder, so the calls chain before build.
	class Builder {
        var identifier: kotlin.String? = null
        var customerId: kotlin.String? = null
        var accountHolderNames: kotlin.String? = null

        fun withIdentifier(identifier: kotlin.String?) = apply { this.identifier = identifier }
        fun withCustomerId(customerId: kotlin.String?) = apply { this.customerId = customerId }
        fun withAccountHolderNames(accountHolderNames: kotlin.String?) = apply { this.accountHolderNames = accountHolderNames }
        fun build() = AbstractSearchAccountsRequestAllOf(identifier, customerId, accountHolderNames)
    }

	// Equality and hashCode both use all three fields, so instances with equal fields compare
	// equal and hash alike.
	override fun equals(other: Any?): Boolean {
		return other is AbstractSearchAccountsRequestAllOf &&
				identifier == other.identifier &&
				customerId == other.customerId &&
				accountHolderNames == other.accountHolderNames
	}

	override fun hashCode(): Int {
		return Objects.hash(identifier,
				customerId,
				accountHolderNames)
	}

	// Example: a default instance prints
	// AbstractSearchAccountsRequestAllOf(identifier=null,customerId=null,accountHolderNames=null).
	override fun toString(): String {
		return "AbstractSearchAccountsRequestAllOf(" +
				"identifier=" + identifier + "," +
				"customerId=" + customerId + "," +
				"accountHolderNames=" + accountHolderNames +
				")"
	}

	override fun describeContents() = 0
}
