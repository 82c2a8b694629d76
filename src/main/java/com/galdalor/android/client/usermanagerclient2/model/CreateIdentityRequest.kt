/*
 * Defines the request body for creating an identity: two required strings and seven optional
 * fields. Moshi serializes it through its JSON adapter, and Parcelize lets it be passed between
 * Android components. Value equality, hashing and a readable string are written by hand over all
 * nine properties. A mutable Builder lets callers set fields one at a time, and its build checks
 * the two required ones.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * generateAdapter makes Moshi look for a CreateIdentityRequestJsonAdapter class for this type, and
 * Parcelize generates the Parcelable implementation from the primary constructor properties.
 */
@JsonClass(generateAdapter = true)
@Parcelize
class CreateIdentityRequest(
    @Json(name = "legalEntityInternalId")
    val legalEntityInternalId: String,

    @Json(name = "emailAddress")
    val emailAddress: String,

    @Json(name = "externalId")
    val externalId: String? = null,

    @Json(name = "fullName")
    val fullName: String? = null,

    @Json(name = "mobileNumber")
    val mobileNumber: String? = null,

    @Json(name = "givenName")
    val givenName: String? = null,

    @Json(name = "familyName")
    val familyName: String? = null,

    @Json(name = "attributes")
    val attributes: Map<String, String>? = null,

    @Json(name = "additions")
    val additions: Map<String, String>? = null,
): Parcelable {

    /**
     * Two requests are equal when all nine properties match by ==. Maps compare by their entries,
     * so two maps with the same pairs are equal whatever their insertion order.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CreateIdentityRequest) return false
        return legalEntityInternalId == other.legalEntityInternalId &&
            emailAddress == other.emailAddress &&
            externalId == other.externalId &&
            fullName == other.fullName &&
            mobileNumber == other.mobileNumber &&
            givenName == other.givenName &&
            familyName == other.familyName &&
            attributes == other.attributes &&
            additions == other.additions
    }

    /**
     * Hashes the same nine properties that equals compares, so equal requests always get equal
     * hash codes.
     */
    override fun hashCode(): Int = Objects.hash(
        legalEntityInternalId,
        emailAddress,
        externalId,
        fullName,
        mobileNumber,
        givenName,
        familyName,
        attributes,
        additions,
    )

    /**
     * Lists every property in declaration order, and a null optional value prints as the text
     * null.
     */
    override fun toString(): String =
        "CreateIdentityRequest(legalEntityInternalId=$legalEntityInternalId,emailAddress=$emailAddress," +
            "externalId=$externalId,fullName=$fullName,mobileNumber=$mobileNumber,givenName=$givenName," +
            "familyName=$familyName,attributes=$attributes,additions=$additions)"

    /**
     * Each setter stores its argument and returns this same Builder so calls can chain. Every
     * field starts null, and a later call to the same setter overwrites the earlier value.
     */
    class Builder {
        /**
         * The fields are public vars, so a buildCreateIdentityRequest lambda can also assign them
         * directly, including setting a required field back to null.
         */
        var legalEntityInternalId: String? = null
        var emailAddress: String? = null
        var externalId: String? = null
        var fullName: String? = null
        var mobileNumber: String? = null
        var givenName: String? = null
        var familyName: String? = null
        var attributes: Map<String, String>? = null
        var additions: Map<String, String>? = null

        /**
         * Only the two required setters take non-null Strings; the optional setters accept null to
         * clear a value.
         */
        fun legalEntityInternalId(legalEntityInternalId: String): Builder = apply { this.legalEntityInternalId = legalEntityInternalId }
        fun emailAddress(emailAddress: String): Builder = apply { this.emailAddress = emailAddress }
        fun externalId(externalId: String?): Builder = apply { this.externalId = externalId }
        fun fullName(fullName: String?): Builder = apply { this.fullName = fullName }
        fun mobileNumber(mobileNumber: String?): Builder = apply { this.mobileNumber = mobileNumber }
        fun givenName(givenName: String?): Builder = apply { this.givenName = givenName }
        fun familyName(familyName: String?): Builder = apply { this.familyName = familyName }
        fun attributes(attributes: Map<String, String>?): Builder = apply { this.attributes = attributes }
        fun additions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        /**
         * Passes the current values to the constructor. If legalEntityInternalId or emailAddress
         * is still null, !! throws NullPointerException, and legalEntityInternalId is checked
         * first. The Builder can be built again and each call makes a new request.
         */
        fun build(): CreateIdentityRequest = CreateIdentityRequest(
            legalEntityInternalId = legalEntityInternalId!!,
            emailAddress = emailAddress!!,
            externalId = externalId,
            fullName = fullName,
            mobileNumber = mobileNumber,
            givenName = givenName,
            familyName = familyName,
            attributes = attributes,
            additions = additions,
        )
    }

}
