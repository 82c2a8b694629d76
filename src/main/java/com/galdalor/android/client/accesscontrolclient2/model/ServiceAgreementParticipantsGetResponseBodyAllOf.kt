/*
 * Holds the same id, external id, name and two sharing flags as a plain value, but every property
 * is optional and there is no additions map. Moshi maps it to JSON by the listed names, and
 * Android passes it as a Parcelable. equals, hashCode and toString cover all five properties. The
 * nested Builder collects values, and build makes an instance from whatever was set, leaving the
 * rest null.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Suppress("unused")
@Parcelize
@JsonClass(generateAdapter = true)
class ServiceAgreementParticipantsGetResponseBodyAllOf(

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "externalId")
    val externalId: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "sharingUsers")
    val sharingUsers: Boolean? = null,

    @Json(name = "sharingAccounts")
    val sharingAccounts: Boolean? = null

) : Parcelable {

    /**
     * Compares property by property, so two instances with nothing set are equal to each other.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ServiceAgreementParticipantsGetResponseBodyAllOf) {
            return id == other.id && externalId == other.externalId && name == other.name &&
                    sharingUsers == other.sharingUsers && sharingAccounts == other.sharingAccounts
        }
        return false
    }

    /**
     * Objects.hash accepts null arguments, so an instance whose properties are all null still
     * hashes without error.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, externalId, name, sharingUsers, sharingAccounts)
    }

    override fun toString(): String {
        return "ServiceAgreementParticipantsGetResponseBodyAllOf(id=$id,externalId=$externalId,name=$name," +
                "sharingUsers=$sharingUsers,sharingAccounts=$sharingAccounts)"
    }

    /**
     * Every with and set method here accepts null; the two forms differ only in that the with
     * methods return this for chaining.
     */
    class Builder {

    private var id: String? = null

    private var externalId: String? = null

    private var name: String? = null

    private var sharingUsers: Boolean? = null

    private var sharingAccounts: Boolean? = null

        /**
         * Never throws for unset values, which stay null in the result; repeated calls give
         * separate instances that are equal to each other.
         */
        fun build() : ServiceAgreementParticipantsGetResponseBodyAllOf {
            return ServiceAgreementParticipantsGetResponseBodyAllOf(id, externalId, name, sharingUsers, sharingAccounts)
        }
        fun getExternalId(): String? {
            return externalId
        }
        fun getId(): String? {
            return id
        }
        fun getName(): String? {
            return name
        }
        fun getSharingAccounts(): Boolean? {
            return sharingAccounts
        }
        fun getSharingUsers(): Boolean? {
            return sharingUsers
        }
        fun withExternalId(externalId: String?) : Builder {
            this.externalId = externalId
            return this
        }
        fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }
        fun withId(id: String?) : Builder {
            this.id = id
            return this
        }
        fun setId(id: String?) {
            this.id = id
        }
        fun withName(name: String?) : Builder {
            this.name = name
            return this
        }
        fun setName(name: String?) {
            this.name = name
        }
        fun withSharingAccounts(sharingAccounts: Boolean?) : Builder {
            this.sharingAccounts = sharingAccounts
            return this
        }
        fun setSharingAccounts(sharingAccounts: Boolean?) {
            this.sharingAccounts = sharingAccounts
        }
        fun withSharingUsers(sharingUsers: Boolean?) : Builder {
            this.sharingUsers = sharingUsers
            return this
        }
        fun setSharingUsers(sharingUsers: Boolean?) {
            this.sharingUsers = sharingUsers
        }
    }
}
