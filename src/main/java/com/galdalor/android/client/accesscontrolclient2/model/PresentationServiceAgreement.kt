package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * The Moshi-generated adapter fails with JsonDataException when a key for a non-null parameter
 * without a default is absent or null. The six optional keys fall back to their null defaults when
 * absent. Parcelize writes and reads every constructor property, so a field added to the
 * constructor is parcelled without further code.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class PresentationServiceAgreement(
    @param:Json(name = "creatorLegalEntity") val creatorLegalEntity: String,
    @param:Json(name = "status") val status: Status,
    @param:Json(name = "numberOfParticipants") val numberOfParticipants: BigDecimal,
    @param:Json(name = "creatorLegalEntityName") val creatorLegalEntityName: String,
    @param:Json(name = "id") val id: String,
    @param:Json(name = "name") val name: String,
    @param:Json(name = "description") val description: String,
    @param:Json(name = "isMaster") val isMaster: Boolean,
    @param:Json(name = "additions") val additions: Map<String, String>? = null,
    @param:Json(name = "externalId") val externalId: String? = null,
    @param:Json(name = "validFromDate") val validFromDate: String? = null,
    @param:Json(name = "validFromTime") val validFromTime: String? = null,
    @param:Json(name = "validUntilDate") val validUntilDate: String? = null,
    @param:Json(name = "validUntilTime") val validUntilTime: String? = null,
) : Parcelable {

    /**
     * Every constructor property takes part, so two agreements that differ only in the contents of
     * additions, or in one optional field being null, are unequal. numberOfParticipants is
     * compared with BigDecimal.equals, which also compares scale: 2 and 2.0 make two otherwise
     * identical agreements unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is PresentationServiceAgreement &&
            creatorLegalEntity == other.creatorLegalEntity &&
            status == other.status &&
            numberOfParticipants == other.numberOfParticipants &&
            creatorLegalEntityName == other.creatorLegalEntityName &&
            id == other.id &&
            name == other.name &&
            description == other.description &&
            isMaster == other.isMaster &&
            additions == other.additions &&
            externalId == other.externalId &&
            validFromDate == other.validFromDate &&
            validFromTime == other.validFromTime &&
            validUntilDate == other.validUntilDate &&
            validUntilTime == other.validUntilTime

    /**
     * Hashes exactly the fields that equals compares. A field added to one must be added to the
     * other, or equal instances may hash differently and be lost in hash-based collections.
     * BigDecimal's hash also depends on scale, which keeps it consistent with equals for
     * numberOfParticipants.
     */
    override fun hashCode(): Int = Objects.hash(
        creatorLegalEntity, status, numberOfParticipants, creatorLegalEntityName, id, name, description,
        isMaster, additions, externalId, validFromDate, validFromTime, validUntilDate, validUntilTime
    )

    /**
     * Lists fields in constructor order. additions is printed through the map's own toString, so
     * its entries appear in that map's iteration order.
     */
    override fun toString(): String =
        "PresentationServiceAgreement(creatorLegalEntity=$creatorLegalEntity,status=$status," +
            "numberOfParticipants=$numberOfParticipants,creatorLegalEntityName=$creatorLegalEntityName," +
            "id=$id,name=$name,description=$description,isMaster=$isMaster,additions=$additions," +
            "externalId=$externalId,validFromDate=$validFromDate,validFromTime=$validFromTime," +
            "validUntilDate=$validUntilDate,validUntilTime=$validUntilTime)"
    
    /**
     * Builder class to build instance of [PresentationServiceAgreement].
     */
    class Builder {
        /**
         * All fields start as null and are nullable even where the model requires a value, so a
         * builder can be filled in any order or only in part; the required-field check happens
         * only in build. The set* methods also accept null for required fields, which clears a
         * value set earlier.
         */
        private var additions: Map<String, String>? = null
        private var creatorLegalEntity: String? = null
        private var creatorLegalEntityName: String? = null
        private var description: String? = null
        private var externalId: String? = null
        private var id: String? = null
        private var name: String? = null
        private var numberOfParticipants: BigDecimal? = null
        private var status: Status? = null
        private var validFromDate: String? = null
        private var validFromTime: String? = null
        private var validUntilDate: String? = null
        private var validUntilTime: String? = null
        /**
         * Boolean? rather than Boolean, so an unset flag is told apart from false and build fails
         * instead of defaulting to false.
         */
        private var isMaster: Boolean? = null
        
        /**
         * Sets new additions
         * @param additions additions
         * @return builder
         */
        fun withAdditions(additions: Map<String, String>?): Builder = apply { this.additions = additions }
        
        /**
         * Sets creatorLegalEntity
         * @param creatorLegalEntity creatorLegalEntity
         * @return builder
         */
        fun withCreatorLegalEntity(creatorLegalEntity: String) =
                apply { this.creatorLegalEntity = creatorLegalEntity }
        
        /**
         * Sets creatorLegalEntityName
         * @param creatorLegalEntityName creatorLegalEntityName
         * @return builder
         */
        fun withCreatorLegalEntityName(creatorLegalEntityName: String) =
                apply { this.creatorLegalEntityName = creatorLegalEntityName }
        
        /**
         * Sets new description
         * @param description description
         * @return builder
         */
        fun withDescription(description: String) = apply { this.description = description }
        /**
         * Sets new externalId
         * @param externalId externalId
         * @return builder
         */
        fun withExternalId(externalId: String?) = apply { this.externalId = externalId }
        /**
         * Sets new id
         * @param id id
         * @return builder
         */
        fun withId(id: String) = apply { this.id = id }
        /**
         * Sets new isMaster
         * @param isMaster isMaster
         * @return builder
         */
        fun withMaster(isMaster: Boolean) = apply { this.isMaster = isMaster }
        /**
         * Sets new name
         * @param name name
         * @return builder
         */
        fun withName(name: String) = apply { this.name = name }
        /**
         * Sets new numberOfParticipants
         * @param numberOfParticipants numberOfParticipants
         * @return builder
         */
        fun withNumberOfParticipants(numberOfParticipants: BigDecimal) =
                apply { this.numberOfParticipants = numberOfParticipants }
            /**
         * Sets new status
         * @param status status
         * @return builder
         */
        fun withStatus(status: Status) = apply { this.status = status }
        /**
         * Sets new validFromDate
         * @param validFromDate validFromDate
         * @return builder
         */
        fun withValidFromDate(validFromDate: String?) = apply { this.validFromDate = validFromDate }
        /**
         * Sets new validFromTime
         * @param validFromTime validFromTime
         * @return builder
         */
        fun withValidFromTime(validFromTime: String?) = apply { this.validFromTime = validFromTime }
        /**
         * Sets new validUntilDate
         * @param validUntilDate validUntilDate
         * @return builder
         */
        fun withValidUntilDate(validUntilDate: String?) = apply { this.validUntilDate = validUntilDate }
        /**
         * Sets new validUntilTime
         * @param validUntilTime validUntilTime
         * @return builder
         */
        fun withValidUntilTime(validUntilTime: String?) = apply { this.validUntilTime = validUntilTime }
        
        /**
         * Sets new additions
         * @param additions additions
         */
        fun setAdditions(additions: Map<String, String>?) { this.additions = additions }

        /**
         * Sets creatorLegalEntity
         * @param creatorLegalEntity creatorLegalEntity
         */
        fun setCreatorLegalEntity(creatorLegalEntity: String?) {
                this.creatorLegalEntity = creatorLegalEntity
        }

        /**
         * Sets creatorLegalEntityName
         * @param creatorLegalEntityName creatorLegalEntityName
         */
        fun setCreatorLegalEntityName(creatorLegalEntityName: String?) {
                this.creatorLegalEntityName = creatorLegalEntityName
        }

        /**
         * Sets new description
         * @param description description
         */
        fun setDescription(description: String?) { this.description = description }

        /**
         * Sets new externalId
         * @param externalId externalId
         */
        fun setExternalId(externalId: String?) { this.externalId = externalId }

        /**
         * Sets new id
         * @param id id
         */
        fun setId(id: String?) { this.id = id }

        
        /**
         * Sets new isMaster
         * @param isMaster isMaster
         */
        fun setMaster(isMaster: Boolean?) { this.isMaster = isMaster }

        /**
         * Sets new name
         * @param name name
         */
        fun setName(name: String?) { this.name = name }

        /**
         * Sets new numberOfParticipants
         * @param numberOfParticipants numberOfParticipants
         */
        fun setNumberOfParticipants(numberOfParticipants: BigDecimal?) {
                this.numberOfParticipants = numberOfParticipants
        }

        /**
         * Sets new status
         * @param status status
         */
        fun setStatus(status: Status?) { this.status = status }

        /**
         * Sets new validFromDate
         * @param validFromDate validFromDate
         */
        fun setValidFromDate(validFromDate: String?) { this.validFromDate = validFromDate }

        /**
         * Sets new validFromTime
         * @param validFromTime validFromTime
         */
        fun setValidFromTime(validFromTime: String?) { this.validFromTime = validFromTime }

        /**
         * Sets new validUntilDate
         * @param validUntilDate validUntilDate
         */
        fun setValidUntilDate(validUntilDate: String?) { this.validUntilDate = validUntilDate }

        /**
         * Sets new validUntilTime
         * @param validUntilTime validUntilTime
         */
        fun setValidUntilTime(validUntilTime: String?) { this.validUntilTime = validUntilTime }
        
        /**
         * Returns additions
         * @return additions
         */
        fun getAdditions() = additions
        
        /**
         * Returns creatorLegalEntity
         * @return creatorLegalEntity
         */
        fun getCreatorLegalEntity() = creatorLegalEntity
        
        /**
         * Returns creatorLegalEntityName
         * @return creatorLegalEntityName
         */
        fun getCreatorLegalEntityName() = creatorLegalEntityName
        
        /**
         * Returns description
         * @return description
         */
        fun getDescription() = description
        /**
         * Returns externalId
         * @return externalId
         */
        fun getExternalId() = externalId
        /**
         * Returns id
         * @return id
         */
        fun getId() = id
        /**
         * Returns name
         * @return name
         */
        fun getName() = name
        /**
         * Returns numberOfParticipants
         * @return numberOfParticipants
         */
        fun getNumberOfParticipants() = numberOfParticipants
        /**
         * Returns status
         * @return status
         */
        fun getStatus() = status
        /**
         * Returns validFromDate
         * @return validFromDate
         */
        fun getValidFromDate() = validFromDate
        /**
         * Returns validFromTime
         * @return validFromTime
         */
        fun getValidFromTime() = validFromTime
        /**
         * Returns validUntilDate
         * @return validUntilDate
         */
        fun getValidUntilDate() = validUntilDate
        /**
         * Returns validUntilTime
         * @return validUntilTime
         */
        fun getValidUntilTime() = validUntilTime
        /**
         * Returns isMaster
         * @return isMaster
         */
        fun getMaster() = isMaster
            
        /**
         * Creates build to build [PresentationServiceAgreement].
         * @return built PresentationServiceAgreement
         */
        fun build(): PresentationServiceAgreement {
            // The eight constructor parameters without defaults are unwrapped with !!, so build
            // throws NullPointerException if any of them was never set or was cleared through its
            // nullable setter. The six optional fields pass through unchanged, so leaving them
            // unset gives null rather than an error. Builder state is kept after build, so a
            // second call returns another instance with the same values.
            return PresentationServiceAgreement(
                creatorLegalEntity = creatorLegalEntity!!,
                status = status!!,
                numberOfParticipants = numberOfParticipants!!,
                creatorLegalEntityName = creatorLegalEntityName!!,
                id = id!!,
                name = name!!,
                description = description!!,
                isMaster = isMaster!!,
                additions = additions,
                externalId = externalId,
                validFromDate = validFromDate,
                validFromTime = validFromTime,
                validUntilDate = validUntilDate,
                validUntilTime = validUntilTime,
            )
        }
    }

}
