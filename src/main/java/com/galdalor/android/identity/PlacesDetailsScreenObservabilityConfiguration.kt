package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Helper class for configuring application data that are related to observability operations.
 *
 * @property screenTrackingLabel the label used when tracking the screen.
 */
public class PlacesDetailsScreenObservabilityConfiguration private constructor(
    public val screenTrackingLabel: DeferredText,
) {

    /**
     * Builder class for [PlacesDetailsScreenObservabilityConfiguration].
     */
    public class Builder {

        /**
         * The label used when tracking the screen.
         */
        public var screenTrackingLabel: DeferredText = DeferredText.Constant("Places_details")

        /**
         * Build the final [PlacesDetailsScreenObservabilityConfiguration] from the builder.
         */
        public fun build(): PlacesDetailsScreenObservabilityConfiguration {
            // The default label is the constant "Places_details". build() passes the builder's
            // current value, so reassigning it later leaves built objects unchanged.
            return PlacesDetailsScreenObservabilityConfiguration(
                screenTrackingLabel = screenTrackingLabel,
            )
        }
    }

    /**
     * Check if other [PlacesDetailsScreenObservabilityConfiguration] is equal to this one.
     *
     * @param other Other [PlacesDetailsScreenObservabilityConfiguration] object.
     * @return true if both objects are the same, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PlacesDetailsScreenObservabilityConfiguration) return false

        // Equality rests entirely on DeferredText's own equals for the label.
        if (screenTrackingLabel != other.screenTrackingLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only the label, the same single field equals compares, so equal objects share a
        // hash.
        return screenTrackingLabel.hashCode()
    }

    /**
     * Returns a text presentation of this object.
     */
    override fun toString(): String = buildString {
        append("PlacesDetailsScreenObservabilityConfiguration(")
        // Prints the DeferredText object itself, not resolved text, since no context is available
        // here.
        append("screenTrackingLabel=$screenTrackingLabel)")
    }
}
