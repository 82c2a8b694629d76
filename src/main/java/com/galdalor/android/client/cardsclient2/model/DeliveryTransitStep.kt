/*
 * Describes one step of a card delivery: a name, a status from a fixed set, an optional timestamp
 * and optional string additions. Moshi maps the keys through the @Json names, and the enum maps
 * its constants to the same strings. A Builder assembles instances and checks the required fields
 * only in build.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import java.util.Objects

/**
 *  DeliveryTransitSteps data.
 * @param name Step name.
 * @param status Delivery status.
 * @param stepDateTime Timestamp.
 * @param additions Key Value pair of parameter.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class DeliveryTransitStep public constructor(

    @Json(name = "name")
    public val name: String,

    @Json(name = "status")
    public val status: Status,

    @Json(name = "stepDateTime")
    public val stepDateTime: OffsetDateTime? = null,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * Compares all four properties by value, and hashCode hashes the same four, so equal steps
     * share a hash.
     */
    override fun equals(other: Any?): Boolean =
        other is DeliveryTransitStep &&
            name == other.name &&
            status == other.status &&
            stepDateTime == other.stepDateTime &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(name, status, stepDateTime, additions)

    override fun toString(): String =
        "DeliveryTransitStep(name=$name,status=$status,stepDateTime=$stepDateTime,additions=$additions)"

    public enum class Status(public val value: String) {
        @Json(name = "SUCCESS")
        SUCCESS("SUCCESS"),

        @Json(name = "FAILED")
        FAILED("FAILED"),

        @Json(name = "PENDING")
        PENDING("PENDING");

        override fun toString(): String = value
    }

    public class Builder {

        public var name: String? = null
        public var status: Status? = null
        public var stepDateTime: OffsetDateTime? = null
        public var additions: Map<String, String>? = null

        /**
         *  Step name.
         */
        public fun name(name: String): Builder =
            apply {
                this.name = name
            }

        /**
         *  Delivery status.
         */
        public fun status(status: Status): Builder =
            apply {
                this.status = status
            }

        /**
         *  Timestamp.
         */
        public fun stepDateTime(stepDateTime: OffsetDateTime?): Builder =
            apply {
                this.stepDateTime = stepDateTime
            }

        /**
         *  Card delivery step additions.
         */
        public fun additions(additions: Map<String, String>?): Builder =
            apply {
                this.additions = additions
            }

        /**
         * Throws NullPointerException when name or status was never set; stepDateTime and
         * additions may stay null, which matches the constructor defaults.
         */
        public fun build(): DeliveryTransitStep =
            DeliveryTransitStep(
                name = name!!,
                status = status!!,
                stepDateTime = stepDateTime,
                additions = additions,
            )
    }
}
