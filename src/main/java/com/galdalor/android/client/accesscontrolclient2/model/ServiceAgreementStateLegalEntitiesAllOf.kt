/*
 * Models a legal entity as five nullable properties: name, id, external ID and two contribution
 * flags. Moshi generates its JSON adapter and Parcelize generates its Parcelable code. Equality,
 * hashing and the text form all cover the same five properties.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ServiceAgreementStateLegalEntitiesAllOf (

    @Json(name = "name")
    public val name: String? = null,

    @Json(name = "id")
    public val id: String? = null,

    @Json(name = "externalId")
    public val externalId: String? = null,

    @Json(name = "contributeUsers")
    public val contributeUsers: Boolean? = null,

    @Json(name = "contributeAccount")
    public val contributeAccount: Boolean? = null
) : Parcelable {

    /**
     * Two instances are equal only when all five properties match, with nulls comparing equal to
     * each other.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceAgreementStateLegalEntitiesAllOf && name == other.name && id == other.id &&
            externalId == other.externalId && contributeUsers == other.contributeUsers &&
            contributeAccount == other.contributeAccount

    /**
     * Hashes the same five properties that equals compares, so equal instances give equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(name, id, externalId, contributeUsers, contributeAccount)

    override fun toString(): String =
        "ServiceAgreementStateLegalEntitiesAllOf(name=$name,id=$id,externalId=$externalId,contributeUsers=$contributeUsers,contributeAccount=$contributeAccount)"

    /**
     * Mutable collector; each with-method sets one property and returns this same Builder, so
     * calls can be chained.
     */
    public class Builder {
        public var name: String? = null
        public var id: String? = null
        public var externalId: String? = null
        public var contributeUsers: Boolean? = null
        public var contributeAccount: Boolean? = null

        public fun withName(name: String?): Builder = apply { this.name = name }

        public fun withId(id: String?): Builder = apply { this.id = id }

        public fun withExternalId(externalId: String?): Builder = apply { this.externalId = externalId }

        public fun withContributeUsers(contributeUsers: Boolean?): Builder = apply { this.contributeUsers = contributeUsers }

        public fun withContributeAccount(contributeAccount: Boolean?): Builder = apply { this.contributeAccount = contributeAccount }

        /**
         * Passes the properties by position, so this order must follow the constructor parameters.
         */
        public fun build(): ServiceAgreementStateLegalEntitiesAllOf = ServiceAgreementStateLegalEntitiesAllOf(this.name, this.id, this.externalId, this.contributeUsers, this.contributeAccount)
    }
}
