/*
 * Describes an account through a required Identification and four optional values that default to
 * null. A Moshi-generated adapter converts it to and from JSON, and kotlinx.parcelize lets it
 * travel in an Android Parcel. equals, hashCode and toString are written by hand over all five
 * properties. The nested Builder and the buildInitiateCounterpartyAccount function let an instance
 * be put together one step at a time.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class InitiateCounterpartyAccount(
    @Json(name = "accountType")
    val accountType: String? = null,
    @Json(name = "selectedContact")
    val selectedContact: SelectedContactDto? = null,
    @Json(name = "identification")
    val identification: Identification,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {
    /**
     * Compares all five properties by value. additions uses Map equality, so two maps with the
     * same entries are equal even if their implementation classes differ.
     */
    override fun equals(other: Any?): Boolean =
        other is InitiateCounterpartyAccount &&
            accountType == other.accountType &&
            selectedContact == other.selectedContact &&
            identification == other.identification &&
            name == other.name &&
            additions == other.additions

    /**
     * Hashes the same five properties that equals compares, so equal instances hash alike; a null
     * property contributes 0.
     */
    override fun hashCode(): Int = Objects.hash(accountType, selectedContact, identification, name, additions)

    override fun toString(): String =
        "InitiateCounterpartyAccount(accountType=$accountType,selectedContact=$selectedContact," +
            "identification=$identification,name=$name,additions=$additions)"

    /**
     * Each setter assigns its value and returns this same Builder, so calls can be chained and a
     * later call overrides an earlier one. identification stays nullable here until build is
     * called.
     */
    class Builder {
        var accountType: String? = null

        var selectedContact: SelectedContactDto? = null

        var identification: Identification? = null

        var name: String? = null

        var additions: Map<String, String>? = null

        fun accountType(accountType: String?): Builder {
            this.accountType = accountType
            return this
        }

        fun selectedContact(selectedContact: SelectedContactDto?): Builder {
            this.selectedContact = selectedContact
            return this
        }

        fun identification(identification: Identification): Builder {
            this.identification = identification
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun additions(additions: Map<String, String>?): Builder {
            this.additions = additions
            return this
        }

        /**
         * Throws if identification was not set.
         */
        fun build(): InitiateCounterpartyAccount =
            InitiateCounterpartyAccount(
                accountType = accountType,
                selectedContact = selectedContact,
                identification = identification!!,
                name = name,
                additions = additions,
            )
    }
}

/**
 * Runs the initializer with a new Builder as its receiver and then builds. If the block never sets
 * identification, build throws.
 */
fun buildInitiateCounterpartyAccount(initializer: InitiateCounterpartyAccount.Builder.() -> Unit): InitiateCounterpartyAccount {
    val builder = InitiateCounterpartyAccount.Builder()
    builder.initializer()
    return builder.build()
}
