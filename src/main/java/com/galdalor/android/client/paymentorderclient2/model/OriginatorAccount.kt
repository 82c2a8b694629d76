/*
 * Holds an originator account for payment orders: a required arrangementId and identification,
 * plus an optional external id, name and string map of additions. Instances can be sent through
 * Android Parcels, and Moshi reads and writes them through a generated adapter. equals, hashCode
 * and toString all work on the five fields by value. The nested Builder collects the fields one at
 * a time, using either chained calls or get/set pairs, and build() assembles the immutable object.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Two accounts are equal when all five fields are equal, and the additions maps are compared by
 * their contents. hashCode hashes the same five fields, so it stays consistent with equals.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class OriginatorAccount(
    @Json(name = "arrangementId")
    public val arrangementId: String,
    @Json(name = "identification")
    public val identification: Identification,
    @Json(name = "externalArrangementId")
    public val externalArrangementId: String? = null,
    /** name of the account */
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean =
        other is OriginatorAccount &&
            arrangementId == other.arrangementId &&
            identification == other.identification &&
            externalArrangementId == other.externalArrangementId &&
            name == other.name &&
            additions == other.additions

    override fun hashCode(): Int =
        Objects.hash(arrangementId, identification, externalArrangementId, name, additions)

    override fun toString(): String =
        "OriginatorAccount(arrangementId=$arrangementId,identification=$identification," +
            "externalArrangementId=$externalArrangementId,name=$name,additions=$additions)"

    /**
     * Both the chained methods and the set methods write the same private fields, so the two
     * styles can be mixed. Fields left unset stay null.
     */
    public class Builder {
        private var arrangementId: String? = null

        private var identification: Identification? = null

        private var externalArrangementId: String? = null

        /** name of the account */
        private var name: String? = null

        private var additions: Map<String, String>? = null

        public fun arrangementId(arrangementId: String): Builder =
            apply {
                this.arrangementId = arrangementId
            }

        public fun identification(identification: Identification): Builder =
            apply {
                this.identification = identification
            }

        /**
         * Passing null clears a value set earlier.
         */
        public fun externalArrangementId(externalArrangementId: String?): Builder =
            apply {
                this.externalArrangementId = externalArrangementId
            }

        /** name of the account */
        public fun name(name: String?): Builder =
            apply {
                this.name = name
            }

        public fun additions(additions: Map<String, String>?): Builder =
            apply {
                this.additions = additions
            }

        /**
         * Throws NullPointerException if arrangementId or identification was never set or was set
         * back to null. The three optional fields may stay null. The Builder is not reset
         * afterwards, so calling build() again gives another instance with the same values.
         */
        public fun build(): OriginatorAccount =
            OriginatorAccount(
                arrangementId = arrangementId!!,
                identification = identification!!,
                externalArrangementId = externalArrangementId,
                name = name,
                additions = additions,
            )

        /**
         * Returns null until arrangementId is set. Callers can use these getters to check the
         * required fields before calling build().
         */
        public fun getArrangementId(): String? = arrangementId

        public fun getIdentification(): Identification? = identification

        public fun getExternalArrangementId(): String? = externalArrangementId

        public fun getName(): String? = name

        public fun getAdditions(): Map<String, String>? = additions

        public fun setArrangementId(arrangementId: String?) {
            this.arrangementId = arrangementId
        }

        public fun setIdentification(identification: Identification?) {
            this.identification = identification
        }

        public fun setExternalArrangementId(externalArrangementId: String?) {
            this.externalArrangementId = externalArrangementId
        }

        /** name of the account */
        public fun setName(name: String?) {
            this.name = name
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }
    }
}
