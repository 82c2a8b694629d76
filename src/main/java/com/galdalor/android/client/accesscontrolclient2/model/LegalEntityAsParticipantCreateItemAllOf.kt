package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The fields of [LegalEntityAsParticipantCreateItem] without the additions.
 *
 * @param legalEntityName Legal Entity name.
 * @param legalEntityExternalId External ID of the Legal Entity.
 * @param legalEntityType The type of LegalEntity.
 * @param legalEntityParentId ID of the parent Legal Entity.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class LegalEntityAsParticipantCreateItemAllOf(

    @Json(name = "legalEntityName")
    val legalEntityName: String,

    @Json(name = "legalEntityExternalId")
    val legalEntityExternalId: String,

    @Json(name = "legalEntityType")
    val legalEntityType: LegalEntityType,

    @Json(name = "participantOf")
    val participantOf: ParticipantOf,

    @Json(name = "legalEntityParentId")
    val legalEntityParentId: kotlin.String? = null

) : Parcelable{

    /**
     * An unset parent ID prints as "null".
     */
    override fun toString(): String =
        "LegalEntityAsParticipantCreateItemAllOf(" +
        "legalEntityName=$legalEntityName," +
        "legalEntityExternalId=$legalEntityExternalId," +
        "legalEntityType=$legalEntityType," +
        "participantOf=$participantOf," +
        "legalEntityParentId=$legalEntityParentId)"

    /**
     * Compares the same five fields that hashCode hashes, keeping equals and hashCode consistent.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (other is LegalEntityAsParticipantCreateItemAllOf) {
            // Kotlin's String? equals treats two null parent IDs as equal.
            return legalEntityName.equals(other.legalEntityName) &&
                legalEntityExternalId.equals(other.legalEntityExternalId) &&
                legalEntityType.equals(other.legalEntityType) &&
                participantOf.equals(other.participantOf) &&
                legalEntityParentId.equals(other.legalEntityParentId)
        }
        // Any other type, including null, is never equal.
        return false
    }

    override fun hashCode(): kotlin.Int {
        // Objects.hash accepts a null parent ID, and the argument order affects the result.
        return java.util.Objects.hash(
                legalEntityName,
                legalEntityExternalId,
                legalEntityType,
                participantOf,
                legalEntityParentId
        )
    }

    

    /**
     * a builder for [LegalEntityAsParticipantCreateItemAllOf]
     */
    class Builder() {
        /**
         * Every field starts null so the setters can run in any order. build() throws
         * NullPointerException if name, external ID, type or participantOf is still unset, and
         * only the parent ID may stay null.
         */
        var legalEntityName: kotlin.String? = null
        var legalEntityExternalId: kotlin.String? = null
        var legalEntityType: LegalEntityType? = null
        var participantOf: ParticipantOf? = null
        var legalEntityParentId: kotlin.String? = null

    
            /**
            * set the [legalEntityName]
            * Legal Entity name.
            * @param legalEntityName Legal Entity name.
            */
            fun withLegalEntityName(legalEntityName: kotlin.String) = apply {
                this.legalEntityName = legalEntityName
            }
        
            /**
            * set the [legalEntityExternalId]
            * External ID of the Legal Entity.
            * @param legalEntityExternalId External ID of the Legal Entity.
            */
            fun withLegalEntityExternalId(legalEntityExternalId: kotlin.String) = apply {
                this.legalEntityExternalId = legalEntityExternalId
            }
        
            /**
            * set the [legalEntityType]
            * The type of LegalEntity.
            * @param legalEntityType The type of LegalEntity.
            */
            fun withLegalEntityType(legalEntityType: LegalEntityType) = apply {
                this.legalEntityType = legalEntityType
            }
        
            /**
            * set the [participantOf]
            */
            fun withParticipantOf(participantOf: ParticipantOf) = apply {
                this.participantOf = participantOf
            }
        
            /**
            * set the [legalEntityParentId]
            * ID of the parent Legal Entity.
            * @param legalEntityParentId ID of the parent Legal Entity.
            */
            fun withLegalEntityParentId(legalEntityParentId: kotlin.String?) = apply {
                // A null argument clears a parent ID set earlier.
                this.legalEntityParentId = legalEntityParentId
            }
        

        /**
         * returns an instance of [LegalEntityAsParticipantCreateItemAllOf]
         */
        fun build() = LegalEntityAsParticipantCreateItemAllOf(
            legalEntityName = legalEntityName!!,
            legalEntityExternalId = legalEntityExternalId!!,
            legalEntityType = legalEntityType!!,
            participantOf = participantOf!!,
            legalEntityParentId = legalEntityParentId
        )
    }

    /**
     * Zero flags, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
