/*
 * Holds one user's approval details as an immutable value: four required fields and two optional
 * contact fields. Its Moshi adapter reads and writes it as JSON, and it can pass between Android
 * components as a Parcelable. Instances come from three places: the primary constructor, a Builder
 * whose fields stay nullable until build() demands the required ones, or the same-named top-level
 * function that runs a block on a fresh Builder and then builds it. Equality, hashing and the text
 * form all cover the same six fields.
 */
package com.galdalor.android.client.usermanagerclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class ApprovalUserDetails(
    @Json(name = "username")
    val username: kotlin.String,
    @Json(name = "legalEntityName")
    val legalEntityName: kotlin.String,
    @Json(name = "fullName")
    val fullName: kotlin.String,
    @Json(name = "dateCreated")
    val dateCreated: java.time.OffsetDateTime,
    @Json(name = "emailAddress")
    val emailAddress: kotlin.String? = null,
    @Json(name = "mobileNumber")
    val mobileNumber: kotlin.String? = null
) : Parcelable {
    /**
     * Compares all six fields by value. dateCreated uses OffsetDateTime equality, so the same
     * instant stored once with offset +00:00 and once with +02:00 makes two objects unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is ApprovalUserDetails &&
            username == other.username &&
            legalEntityName == other.legalEntityName &&
            fullName == other.fullName &&
            dateCreated == other.dateCreated &&
            emailAddress == other.emailAddress &&
            mobileNumber == other.mobileNumber

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hashes; Objects.hash
     * accepts the null contact fields.
     */
    override fun hashCode(): Int =
        Objects.hash(username, legalEntityName, fullName, dateCreated, emailAddress, mobileNumber)

    override fun toString(): String =
        "ApprovalUserDetails(username=$username,legalEntityName=$legalEntityName,fullName=$fullName," +
            "dateCreated=$dateCreated,emailAddress=$emailAddress,mobileNumber=$mobileNumber)"

    /**
     * A mutable staging area. Each field can be filled through a Java-style setter or a chainable
     * method, in any order, and nothing is checked until build().
     */
    class Builder() {
        fun getDateCreated(): java.time.OffsetDateTime? = this.dateCreated

        /**
         * These setters accept null even for the required fields; a null left in a required field
         * makes build() throw.
         */
        @kotlin.jvm.JvmName(name = "setDateCreated")
        fun setDateCreated(dateCreated: java.time.OffsetDateTime?) {
            this.dateCreated = dateCreated
        }

        fun getEmailAddress(): kotlin.String? = this.emailAddress

        @kotlin.jvm.JvmName(name = "setEmailAddress")
        fun setEmailAddress(emailAddress: kotlin.String?) {
            this.emailAddress = emailAddress
        }

        fun getFullName(): kotlin.String? = this.fullName

        @kotlin.jvm.JvmName(name = "setFullName")
        fun setFullName(fullName: kotlin.String?) {
            this.fullName = fullName
        }

        fun getLegalEntityName(): kotlin.String? = this.legalEntityName

        @kotlin.jvm.JvmName(name = "setLegalEntityName")
        fun setLegalEntityName(legalEntityName: kotlin.String?) {
            this.legalEntityName = legalEntityName
        }

        fun getMobileNumber(): kotlin.String? = this.mobileNumber

        @kotlin.jvm.JvmName(name = "setMobileNumber")
        fun setMobileNumber(mobileNumber: kotlin.String?) {
            this.mobileNumber = mobileNumber
        }

        fun getUsername(): kotlin.String? = this.username

        @kotlin.jvm.JvmName(name = "setUsername")
        fun setUsername(username: kotlin.String?) {
            this.username = username
        }

        private var username: kotlin.String? = null

        /**
         * Chainable setters return this Builder through apply, so calls can be chained; the
         * required ones take only non-null arguments.
         */
        @kotlin.jvm.JvmName("username")
        fun username(username: kotlin.String) = apply {
            this.username = username
        }

        private var legalEntityName: kotlin.String? = null

        @kotlin.jvm.JvmName("legalEntityName")
        fun legalEntityName(legalEntityName: kotlin.String) = apply {
            this.legalEntityName = legalEntityName
        }

        private var fullName: kotlin.String? = null

        @kotlin.jvm.JvmName("fullName")
        fun fullName(fullName: kotlin.String) = apply {
            this.fullName = fullName
        }

        private var dateCreated: java.time.OffsetDateTime? = null

        @kotlin.jvm.JvmName("dateCreated")
        fun dateCreated(dateCreated: java.time.OffsetDateTime) = apply {
            this.dateCreated = dateCreated
        }

        private var emailAddress: kotlin.String? = null

        @kotlin.jvm.JvmName("emailAddress")
        fun emailAddress(emailAddress: kotlin.String?) = apply {
            this.emailAddress = emailAddress
        }

        private var mobileNumber: kotlin.String? = null

        @kotlin.jvm.JvmName("mobileNumber")
        fun mobileNumber(mobileNumber: kotlin.String?) = apply {
            this.mobileNumber = mobileNumber
        }

        /**
         * Throws NullPointerException if username, legalEntityName, fullName or dateCreated is
         * still null; the two contact fields pass through and may be null.
         */
        fun build() = ApprovalUserDetails(
            username!!,
            legalEntityName!!,
            fullName!!,
            dateCreated!!,
            emailAddress,
            mobileNumber,
        )
    }
}

/**
 * Runs the block with a fresh Builder as receiver and then calls build(), so the block must set
 * all four required fields.
 */
fun ApprovalUserDetails(initializer: ApprovalUserDetails.Builder.() -> Unit): ApprovalUserDetails {
    val builder = ApprovalUserDetails.Builder()
    builder.initializer()
    return builder.build()
}
