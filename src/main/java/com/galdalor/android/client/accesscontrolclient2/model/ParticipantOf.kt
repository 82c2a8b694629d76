/*
 * Holds one participant choice as three nullable options, each defaulting to null; @Parcelize
 * makes it Parcelable, and it is marked for a Moshi JSON adapter. Nothing here limits how many
 * options are set, so any combination is accepted, including none. Equality, hashing and toString
 * all cover the same three options. The nested Builder collects the options through mutable
 * properties or chainable with-setters, and build copies them into a new instance.
 */
package com.galdalor.android.client.accesscontrolclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * ParticipantOf model.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class ParticipantOf(
    /* 1st option */
    @Json(name = "existingCustomServiceAgreement")
    val existingCustomServiceAgreement: ExistingCustomServiceAgreement? = null,
    /* 2nd option */
    @Json(name = "newCustomServiceAgreement")
    val newCustomServiceAgreement: NewCustomServiceAgreement? = null,
    /* 3rd option */
    @Json(name = "newMasterServiceAgreement")
    val newMasterServiceAgreement: NewMasterServiceAgreement? = null,
) : Parcelable {

    /**
     * The three fields are listed with no space after each comma, and each nested option is
     * rendered by its own toString.
     */
    override fun toString(): String =
        "ParticipantOf(existingCustomServiceAgreement=$existingCustomServiceAgreement," +
            "newCustomServiceAgreement=$newCustomServiceAgreement," +
            "newMasterServiceAgreement=$newMasterServiceAgreement)"

    /**
     * Two instances are equal only when all three options are equal, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ParticipantOf &&
            existingCustomServiceAgreement == other.existingCustomServiceAgreement &&
            newCustomServiceAgreement == other.newCustomServiceAgreement &&
            newMasterServiceAgreement == other.newMasterServiceAgreement

    /**
     * Objects.hash over the same three fields keeps hashCode consistent with equals, and a null
     * option adds 0 to the combined value.
     */
    override fun hashCode(): Int =
        Objects.hash(existingCustomServiceAgreement, newCustomServiceAgreement, newMasterServiceAgreement)

    /**
     * This builder serves as the base for constructing [ParticipantOf] instances.
     */
    public class Builder {
        // Every builder field starts null, so calling build on an untouched builder gives an
        // instance with no option set, which is equal to ParticipantOf().
        public var existingCustomServiceAgreement: ExistingCustomServiceAgreement? = null

        public var newCustomServiceAgreement: NewCustomServiceAgreement? = null

        // Assigning a property directly has the same effect as calling its matching with-setter,
        // which also returns the builder for chaining.
        public var newMasterServiceAgreement: NewMasterServiceAgreement? = null

        /**
         * Build the builder to [ParticipantOf].
         */
        public fun build(): ParticipantOf = ParticipantOf(
            existingCustomServiceAgreement = existingCustomServiceAgreement,
            newCustomServiceAgreement = newCustomServiceAgreement,
            newMasterServiceAgreement = newMasterServiceAgreement,
        )

        /**
         * Set the [existingCustomServiceAgreement] property.
         *
         * @param existingCustomServiceAgreement 1st option
         */
        public fun withExistingCustomServiceAgreement(
            existingCustomServiceAgreement: ExistingCustomServiceAgreement?,
        ): Builder = apply { this.existingCustomServiceAgreement = existingCustomServiceAgreement }

        /**
         * Set the [newCustomServiceAgreement] property.
         *
         * @param newCustomServiceAgreement 2nd option
         */
        public fun withNewCustomServiceAgreement(
            newCustomServiceAgreement: NewCustomServiceAgreement?,
        ): Builder = apply { this.newCustomServiceAgreement = newCustomServiceAgreement }

        /**
         * Set the [newMasterServiceAgreement] property.
         *
         * @param newMasterServiceAgreement 3rd option
         */
        public fun withNewMasterServiceAgreement(
            newMasterServiceAgreement: NewMasterServiceAgreement?,
        ): Builder = apply { this.newMasterServiceAgreement = newMasterServiceAgreement }
    }
}
