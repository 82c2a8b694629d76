/*
 * Holds a legal entity's name, id, external id and two contribution flags as an immutable value
 * that Moshi can map to and from JSON and that Android can put in a Parcel. Every field is
 * nullable and defaults to null, so an instance with nothing set is valid. The nested Builder
 * collects values through setters and copies them into a new instance on build, so later setter
 * calls do not change instances already built.
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementStateLegalEntitiesAllOf(
    /* Name of the legal entity. */
    @Json(name = "name")
    public val name: String? = null,
    /* ID of the legal entity. */
    @Json(name = "id")
    public val id: String? = null,
    /* External ID of the legal entity. */
    @Json(name = "externalId")
    public val externalId: String? = null,
    @Json(name = "contributeUsers")
    public val contributeUsers: Boolean? = null,
    @Json(name = "contributeAccount")
    public val contributeAccount: Boolean? = null,
) : Parcelable {

    /**
     * Compares all five fields with ==, which counts two nulls as equal; the class is final by
     * Kotlin default, so the type check cannot match a subclass.
     */
    override fun equals(other: Any?): Boolean {
        return other is ServiceAgreementStateLegalEntitiesAllOf &&
            other.name == this.name &&
            other.id == this.id &&
            other.externalId == this.externalId &&
            other.contributeUsers == this.contributeUsers &&
            other.contributeAccount == this.contributeAccount
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, so equal instances always get equal
        // hash codes.
        return Objects.hash(name, id, externalId, contributeUsers, contributeAccount)
    }

    override fun toString(): String {
        return "ServiceAgreementStateLegalEntitiesAllOf(name=$name,id=$id,externalId=$externalId,contributeUsers=$contributeUsers,contributeAccount=$contributeAccount)"
    }

    /**
     * Zero tells Parcelable that the parceled contents hold no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Does no validation, because every field is optional, so build cannot fail on unset values.
     */
    public class Builder {

        private var name: String? = null
        private var id: String? = null
        private var externalId: String? = null
        private var contributeUsers: Boolean? = null
        private var contributeAccount: Boolean? = null

        public fun build(): ServiceAgreementStateLegalEntitiesAllOf = ServiceAgreementStateLegalEntitiesAllOf(
            name,
            id,
            externalId,
            contributeUsers,
            contributeAccount,
        )

        public fun getName(): String? = name
        public fun getId(): String? = id
        public fun getExternalId(): String? = externalId
        public fun getContributeUsers(): Boolean? = contributeUsers
        public fun getContributeAccount(): Boolean? = contributeAccount

        public fun setName(name: String?) {
            this.name = name
        }
        public fun setId(id: String?) {
            this.id = id
        }
        public fun setExternalId(externalId: String?) {
            this.externalId = externalId
        }
        public fun setContributeUsers(contributeUsers: Boolean?) {
            this.contributeUsers = contributeUsers
        }
        public fun setContributeAccount(contributeAccount: Boolean?) {
            this.contributeAccount = contributeAccount
        }
    }
}
