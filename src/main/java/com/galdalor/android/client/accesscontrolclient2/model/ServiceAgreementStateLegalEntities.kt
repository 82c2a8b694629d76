package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Legal Entity properties
 *
 * @param additions  A map of string keys and string values.
 * @param name  The name of Legal Entity
 * @param id  The ID of Legal Entity
 * @param externalId  The external ID of Legal Entity
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementStateLegalEntities (

    /* A map of string keys and string values. */
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,

    /* The name of Legal Entity */
    @Json(name = "name")
    public val name: String? = null,

    /* The ID of Legal Entity */
    @Json(name = "id")
    public val id: String? = null,

    /* The external ID of Legal Entity */
    @Json(name = "externalId")
    public val externalId: String? = null,

    @Json(name = "contributeUsers")
    public val contributeUsers: Boolean? = null,

    @Json(name = "contributeAccount")
    public val contributeAccount: Boolean? = null
) : Parcelable {

    /**
     * Value equality over all six fields. The additions map is compared by its entries, not by
     * identity.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceAgreementStateLegalEntities && additions == other.additions && name == other.name &&
            id == other.id && externalId == other.externalId && contributeUsers == other.contributeUsers &&
            contributeAccount == other.contributeAccount

    /**
     * This hashes the same six fields that equals compares, so equal objects hash alike. A field
     * added to one must be added to the other.
     */
    override fun hashCode(): Int = Objects.hash(additions, name, id, externalId, contributeUsers, contributeAccount)

    override fun toString(): String =
        "ServiceAgreementStateLegalEntities(additions=$additions,name=$name,id=$id,externalId=$externalId,contributeUsers=$contributeUsers,contributeAccount=$contributeAccount)"

    /**
     * Every field starts null, so build() with nothing set gives an object whose fields are all
     * null.
     */
    public class Builder {
        public var additions: Map<String, String>? = null
        public var name: String? = null
        public var id: String? = null
        public var externalId: String? = null
        public var contributeUsers: Boolean? = null
        public var contributeAccount: Boolean? = null

        public fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }

        public fun withName(name: String?): Builder = apply { this.name = name }

        public fun withId(id: String?): Builder = apply { this.id = id }

        public fun withExternalId(externalId: String?): Builder = apply { this.externalId = externalId }

        public fun withContributeUsers(contributeUsers: Boolean?): Builder = apply { this.contributeUsers = contributeUsers }

        public fun withContributeAccount(contributeAccount: Boolean?): Builder = apply { this.contributeAccount = contributeAccount }

        /**
         * Arguments are passed by position in constructor order. Reordering the constructor
         * parameters requires reordering them here too.
         */
        public fun build(): ServiceAgreementStateLegalEntities = ServiceAgreementStateLegalEntities(this.additions, this.name, this.id, this.externalId, this.contributeUsers, this.contributeAccount)
    }
}
