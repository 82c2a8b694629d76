package com.galdalor.android.client.gen2.cardsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class Delivery(
    /**
     * A list of transfer steps or transfer events.
     */
    @Json(name = "transitSteps") public val transitSteps: List<DeliveryTransitStep>,
    /**
     * Additional transfer information.
     */
    @Json(name = "additions") public val additions: Map<String, String?>? = null,
) : Parcelable {
    /**
     * build() throws IllegalArgumentException when transitSteps was never set. additions may stay
     * null.
     */
    public class Builder {
        public var transitSteps: List<DeliveryTransitStep>? = null

        public var additions: Map<String, String?>? = null

        public fun build(): Delivery = Delivery(
            transitSteps = requireNotNull(transitSteps),
            additions = additions,
        )
    }
}

/**
 * Runs the initializer on a fresh Builder, then calls build(), so the same rule applies.
 */
public fun buildDelivery(initializer: Delivery.Builder.() -> Unit): Delivery =
    Delivery.Builder().apply(initializer).build()
