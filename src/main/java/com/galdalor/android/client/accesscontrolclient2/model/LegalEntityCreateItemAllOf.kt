/*
 * Holds five optional properties of a legal-entity create item as a Parcelable value, each
 * defaulting to null, which Moshi reads and writes through a generated adapter. Equality, hashing
 * and toString all cover the same five properties. The nested Builder gathers values in mutable
 * properties until build() passes them to the constructor.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class LegalEntityCreateItemAllOf(
    @Json(name = "externalId")
    public val externalId: kotlin.String? = null,
    @Json(name = "name")
    public val name: kotlin.String? = null,
    @Json(name = "parentInternalId")
    public val parentInternalId: kotlin.String? = null,
    @Json(name = "type")
    public val type: LegalEntityType? = null,
    @Json(name = "activateSingleServiceAgreement")
    public val activateSingleServiceAgreement: kotlin.Boolean? = null
) : Parcelable {

    /**
     * Lists every property in constructor order and prints null for unset ones, e.g.
     * LegalEntityCreateItemAllOf(externalId=null,name=A,...).
     */
    override fun toString(): String = buildString {
        append("LegalEntityCreateItemAllOf(")
        append("externalId=").append(externalId).append(",")
        append("name=").append(name).append(",")
        append("parentInternalId=").append(parentInternalId).append(",")
        append("type=").append(type).append(",")
        append("activateSingleServiceAgreement=").append(activateSingleServiceAgreement).append(")")
    }

    /**
     * Two instances are equal only when all five properties match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean = other is LegalEntityCreateItemAllOf &&
        other.externalId == externalId &&
        other.name == name &&
        other.parentInternalId == parentInternalId &&
        other.type == type &&
        other.activateSingleServiceAgreement == activateSingleServiceAgreement


    /**
     * Hashes the same five properties that equals compares, so equal objects get equal hashes;
     * Objects.hash treats null entries as 0.
     */
    override fun hashCode(): Int = Objects.hash(
        externalId, name, parentInternalId, type, activateSingleServiceAgreement
    )

    /**
     * Each setter returns the builder itself so calls can be chained; any property never set stays
     * null, matching the constructor defaults.
     */
    public class Builder {
        public var externalId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var parentInternalId: kotlin.String? = null
        public var type: LegalEntityType? = null
        public var activateSingleServiceAgreement: kotlin.Boolean? = null

        public fun externalId(externalId: kotlin.String?): Builder = apply { this.externalId = externalId }

        public fun name(name: kotlin.String?): Builder = apply { this.name = name }

        public fun parentInternalId(parentInternalId: kotlin.String?): Builder =
            apply { this.parentInternalId = parentInternalId }

        public fun type(type: LegalEntityType?): Builder = apply { this.type = type }

        public fun activateSingleServiceAgreement(activateSingleServiceAgreement: kotlin.Boolean?): Builder =
            apply { this.activateSingleServiceAgreement = activateSingleServiceAgreement }

        // Copies the current property values into a new instance, so setting the builder again
        // afterwards does not change objects already built.
        public fun build(): LegalEntityCreateItemAllOf = LegalEntityCreateItemAllOf(
            externalId = externalId,
            name = name,
            parentInternalId = parentInternalId,
            type = type,
            activateSingleServiceAgreement = activateSingleServiceAgreement
        )
    }
}
