/*
 * Delivery holds a required list of DeliveryTransitStep plus optional string additions, as a
 * Parcelable Moshi model. It has hand-written equals, hashCode and toString, a Builder, and a
 * top-level buildDelivery helper.
 */
package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class Delivery(

    @Json(name = "transitSteps")
    public val transitSteps: List<DeliveryTransitStep>,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null

) : Parcelable {

    /**
     * List equality is ordered and element by element, so the same steps in another order make a
     * different Delivery.
     */
    public override fun equals(other: Any?): Boolean =
        other is Delivery &&
            transitSteps == other.transitSteps &&
            additions == other.additions

    public override fun hashCode(): Int = Objects.hash(transitSteps, additions)

    public override fun toString(): String =
        "Delivery(transitSteps=$transitSteps,additions=$additions)"

    /**
     * build throws NullPointerException when transitSteps was never set, but an empty list is
     * accepted.
     */
    public class Builder {
        public var transitSteps: List<DeliveryTransitStep>? = null
        public var additions: Map<String, String>? = null

        /**
         * Validates and builds [Delivery] based on Builder properties.
         *
         * @throws NullPointerException if any non-nullable property has not been set.
         */
        public fun build(): Delivery = Delivery(
            transitSteps = transitSteps!!,
            additions = additions
        )
    }
}

/**
 * The block runs on a fresh Builder before build checks that transitSteps is set.
 */
public fun buildDelivery(initializer: Delivery.Builder.() -> Unit): Delivery =
    Delivery.Builder().apply(initializer).build()
