package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A legal entity to be created as a participant.
 *
 * @param legalEntityName Legal Entity name.
 * @param legalEntityExternalId External ID of the Legal Entity.
 * @param legalEntityType The type of LegalEntity.
 * @param additions Additional legal entity attributes as key/value pairs.
 * @param legalEntityParentId ID of the parent Legal Entity.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class LegalEntityAsParticipantCreateItem(

    @Json(name = "legalEntityName")
    val legalEntityName: String,

    @Json(name = "legalEntityExternalId")
    val legalEntityExternalId: String,

    @Json(name = "legalEntityType")
    val legalEntityType: LegalEntityType,

    @Json(name = "participantOf")
    val participantOf: ParticipantOf,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

    @Json(name = "legalEntityParentId")
    val legalEntityParentId: kotlin.String? = null

) : Parcelable{

    /**
     * additions prints using the map's own toString, and an unset optional field prints as "null".
     */
    override fun toString(): String =
        "LegalEntityAsParticipantCreateItem(" +
        "legalEntityName=$legalEntityName," +
        "legalEntityExternalId=$legalEntityExternalId," +
        "legalEntityType=$legalEntityType," +
        "participantOf=$participantOf," +
        "additions=$additions," +
        "legalEntityParentId=$legalEntityParentId)"

    /**
     * Compares the same six fields that hashCode hashes, so equal items always hash alike.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (other is LegalEntityAsParticipantCreateItem) {
            // Kotlin's String? equals treats two null parent IDs as equal, and additions uses ==,
            // so two null maps or two maps with equal entries match.
            return legalEntityName.equals(other.legalEntityName) &&
                legalEntityExternalId.equals(other.legalEntityExternalId) &&
                legalEntityType.equals(other.legalEntityType) &&
                participantOf.equals(other.participantOf) &&
                additions == other.additions &&
                legalEntityParentId.equals(other.legalEntityParentId)
        }
        // Any other type, including null, is never equal.
        return false
    }

    override fun hashCode(): kotlin.Int {
        // Objects.hash accepts null additions or a null parent ID, and the result depends on the
        // argument order.
        return java.util.Objects.hash(
                legalEntityName,
                legalEntityExternalId,
                legalEntityType,
                participantOf,
                additions,
                legalEntityParentId
        )
    }

    

    /**
     * a builder for [LegalEntityAsParticipantCreateItem]
     */
    class Builder() {
        /**
         * Every field starts null so the setters can run in any order. build() throws
         * NullPointerException if name, external ID, type or participantOf is still unset, while
         * additions and parent ID may stay null.
         */
        var legalEntityName: kotlin.String? = null
        var legalEntityExternalId: kotlin.String? = null
        var legalEntityType: LegalEntityType? = null
        var participantOf: ParticipantOf? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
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
            * set the [additions]
            * Additional legal entity attributes as key/value pairs.
            * @param additions Additional legal entity attributes as key/value pairs.
            */
            fun withAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply {
                // A null argument clears any additions set earlier.
                this.additions = additions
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
         * returns an instance of [LegalEntityAsParticipantCreateItem]
         */
        fun build() = LegalEntityAsParticipantCreateItem(
            legalEntityName = legalEntityName!!,
            legalEntityExternalId = legalEntityExternalId!!,
            legalEntityType = legalEntityType!!,
            participantOf = participantOf!!,
            additions = additions,
            legalEntityParentId = legalEntityParentId
        )
    }

    /**
     * Zero flags, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
