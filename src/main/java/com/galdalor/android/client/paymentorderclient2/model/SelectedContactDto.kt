/*
 * Holds an optional contact id, account id and string map of additions, all null by default, and
 * can be passed through an Android Parcel or through Moshi JSON. equals, hashCode and toString are
 * written by hand over the same three properties, so instances with equal values compare equal and
 * hash alike. The nested Builder collects values mutably, and build() creates an instance from
 * them.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
class SelectedContactDto(

    @Json(name = "contactId")
    val contactId: kotlin.String? = null,

    @Json(name = "accountId")
    val accountId: kotlin.String? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other is SelectedContactDto) {
            // Maps compare by content, so additions holding the same entries are equal whatever
            // their insertion order.
            return contactId == other.contactId && accountId == other.accountId && additions == other.additions
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(contactId, accountId, additions)

    override fun toString(): kotlin.String =
        "SelectedContactDto(contactId=$contactId,accountId=$accountId,additions=$additions)"

    /**
     * Each property has three accessors: a getter, a fluent setter that returns the Builder for
     * chaining, and a plain setter. build() can be called repeatedly, and each call creates a new
     * instance.
     */
    class Builder {
        private var contactId: kotlin.String? = null
        private var accountId: kotlin.String? = null
        private var additions: Map<String, String>? = null

        fun getContactId(): kotlin.String? = contactId

        fun contactId(contactId: kotlin.String?) = apply { this.contactId = contactId }

        fun setContactId(contactId: kotlin.String?) {
            this.contactId = contactId
        }

        fun getAccountId(): kotlin.String? = accountId

        fun accountId(accountId: kotlin.String?) = apply { this.accountId = accountId }

        fun setAccountId(accountId: kotlin.String?) {
            this.accountId = accountId
        }

        fun getAdditions(): Map<String, String>? = additions

        fun additions(additions: Map<String, String>?) = apply { this.additions = additions }

        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }

        fun build() = SelectedContactDto(contactId, accountId, additions)
    }
}
