/*
 * Holds a card delivery as an ordered list of transit steps plus optional string additions.
 * Instances compare by value, print their fields and are Parcelable, and a Builder allows
 * step-by-step construction.
 */
package com.galdalor.android.client.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 *  Card delivery data.
 * @param additions Key Value pair of parameter.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class Delivery public constructor(

    @Json(name = "transitSteps")
    public val transitSteps: List<DeliveryTransitStep>,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * The class is not a data class, so equality is spelled out here and compares both properties,
     * the list in order; hashCode below hashes the same two values to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Delivery &&
            transitSteps == other.transitSteps &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(transitSteps, additions)

    override fun toString(): String =
        "Delivery(transitSteps=$transitSteps,additions=$additions)"

    /**
     * Each setter returns the same Builder, so calls can be chained before build.
     */
    public class Builder {

        public var transitSteps: List<DeliveryTransitStep>? = null
        public var additions: Map<String, String>? = null

        /**
         *  Card delivery transitSteps.
         */
        public fun transitSteps(transitSteps: List<DeliveryTransitStep>): Builder =
            apply {
                this.transitSteps = transitSteps
            }

        /**
         *  Card delivery additions.
         */
        public fun additions(additions: Map<String, String>?): Builder =
            apply {
                this.additions = additions
            }

        /**
         * Throws NullPointerException if transitSteps was never set; additions may stay null.
         */
        public fun build(): Delivery =
            Delivery(
                transitSteps = transitSteps!!,
                additions = additions,
            )
    }
}
