/*
 * Models one shipment transfer step: a required name and Status, plus an optional time and string
 * map. It is made parcelable through Parcelize and serialized by Moshi under the @Json key names.
 * Equality, hashing and toString are written by hand over all four properties. A Builder, together
 * with buildDeliveryTransitStep, allows construction one property at a time.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class DeliveryTransitStep(
    /**
     * Name of the shipment transfer step or transfer event.
     */
    @Json(name = "name") public val name: String,
    /**
     * Status of the shipment transfer step or transfer event.
     */
    @Json(name = "status") public val status: Status,
    /**
     * Shipment transfer step date time.
     */
    @Json(name = "stepDateTime") public val stepDateTime: OffsetDateTime? = null,
    /**
     * Additional transfer information.
     */
    @Json(name = "additions") public val additions: Map<String, String?>? = null,
) : Parcelable {
    override fun equals(other: Any?): Boolean = other is DeliveryTransitStep &&
        name == other.name &&
        status == other.status &&
        stepDateTime == other.stepDateTime &&
        additions == other.additions

    /**
     * Uses the same four properties as equals, so equal steps get equal hashes; the maps are
     * compared by content.
     */
    override fun hashCode(): Int = Objects.hash(name, status, stepDateTime, additions)

    override fun toString(): String =
        "DeliveryTransitStep(name=$name,status=$status,stepDateTime=$stepDateTime,additions=$additions)"

    /**
     * Status of the shipment transfer step or transfer event.
     *
     * Values: SUCCESS, FAILED, PENDING
     */
    public enum class Status(
        public val `value`: String,
    ) {
        @Json(name = "SUCCESS")
        SUCCESS("SUCCESS"),
        @Json(name = "FAILED")
        FAILED("FAILED"),
        @Json(name = "PENDING")
        PENDING("PENDING"),
        ;

        /**
         * Returns the wire value, for example PENDING, which here matches the constant name.
         */
        override fun toString(): String = value.toString()
    }

    public class Builder {
        public var name: String? = null

        public var status: Status? = null

        public var stepDateTime: OffsetDateTime? = null

        public var additions: Map<String, String?>? = null

        /**
         * Throws NullPointerException if name or status was never set, while the optional fields
         * pass through as null.
         */
        public fun build(): DeliveryTransitStep = DeliveryTransitStep(
            name = name!!,
            status = status!!,
            stepDateTime = stepDateTime,
            additions = additions,
        )
    }
}

/**
 * Applies the lambda to a new Builder and then builds, so the same null checks on name and status
 * apply.
 */
public fun buildDeliveryTransitStep(initializer: DeliveryTransitStep.Builder.() -> Unit):
    DeliveryTransitStep = DeliveryTransitStep.Builder().apply(initializer).build()
