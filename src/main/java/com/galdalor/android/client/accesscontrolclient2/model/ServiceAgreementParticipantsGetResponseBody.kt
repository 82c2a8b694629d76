/*
 * Holds a record with an id, an external id, a name, two sharing flags and an optional additions
 * map, as an immutable value. Moshi maps it to and from JSON under the listed names, and Android
 * can pass it between components as a Parcelable. equals, hashCode and toString all cover the same
 * six properties. The nested Builder gathers values in any order before build checks the required
 * ones.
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
class ServiceAgreementParticipantsGetResponseBody(

    @Json(name = "id")
    val id: String,

    @Json(name = "externalId")
    val externalId: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "sharingUsers")
    val sharingUsers: Boolean,

    @Json(name = "sharingAccounts")
    val sharingAccounts: Boolean,

    @Json(name = "additions")
    val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Instances are equal only when all six properties match; additions is compared as a map by
     * content, and two null maps also count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ServiceAgreementParticipantsGetResponseBody) {
            return id == other.id && externalId == other.externalId && name == other.name &&
                    sharingUsers == other.sharingUsers && sharingAccounts == other.sharingAccounts &&
                    additions == other.additions
        }
        return false
    }

    /**
     * Hashes the same six properties that equals compares, so equal instances give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, externalId, name, sharingUsers, sharingAccounts, additions)
    }

    override fun toString(): String {
        return "ServiceAgreementParticipantsGetResponseBody(id=$id,externalId=$externalId,name=$name," +
                "sharingUsers=$sharingUsers,sharingAccounts=$sharingAccounts,additions=$additions)"
    }

    /**
     * Keeps every value in a nullable field, so properties can be set in any order. The with
     * methods return this for chaining, while the set methods return nothing and also accept null.
     */
    class Builder {

    private var id: String? = null

    private var externalId: String? = null

    private var name: String? = null

    private var sharingUsers: Boolean? = null

    private var sharingAccounts: Boolean? = null

    private var additions: Map<String, String>? = null

        /**
         * The !! operators throw NullPointerException if id, externalId, name, sharingUsers or
         * sharingAccounts is unset or was set back to null; additions may stay null. The Builder
         * keeps its values afterwards, so each call makes a new instance.
         */
        fun build() : ServiceAgreementParticipantsGetResponseBody {
            return ServiceAgreementParticipantsGetResponseBody(id!!, externalId!!, name!!, sharingUsers!!, sharingAccounts!!, additions)
        }
        fun getAdditions(): Map<String, String>? {
            return additions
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
        fun withAdditions(additions: Map<String, String>?) : Builder {
            this.additions = additions
            return this
        }
        fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }
        /**
         * Accepts only a non-null value, while setExternalId can also clear the field back to null
         * before build.
         */
        fun withExternalId(externalId: String) : Builder {
            this.externalId = externalId
            return this
        }
        fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }
        fun withId(id: String) : Builder {
            this.id = id
            return this
        }
        fun setId(id: String?) {
            this.id = id
        }
        fun withName(name: String) : Builder {
            this.name = name
            return this
        }
        fun setName(name: String?) {
            this.name = name
        }
        fun withSharingAccounts(sharingAccounts: Boolean) : Builder {
            this.sharingAccounts = sharingAccounts
            return this
        }
        fun setSharingAccounts(sharingAccounts: Boolean?) {
            this.sharingAccounts = sharingAccounts
        }
        fun withSharingUsers(sharingUsers: Boolean) : Builder {
            this.sharingUsers = sharingUsers
            return this
        }
        fun setSharingUsers(sharingUsers: Boolean?) {
            this.sharingUsers = sharingUsers
        }
    }
}
