/*
 * Holds the screen tracking label for the places map screen. Because the constructor is private,
 * instances come only from Builder. Equality, hash code and the string form all depend on that
 * single label.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

public class PlacesMapScreenObservabilityConfiguration private constructor(
    /**
     * Label used for screen tracking.
     */
    public val screenTrackingLabel: DeferredText,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacesMapScreenObservabilityConfiguration) return false

        if (screenTrackingLabel != other.screenTrackingLabel) return false

        return true
    }

    override fun hashCode(): Int {
        return screenTrackingLabel.hashCode()
    }

    override fun toString(): String {
        return "PlacesMapScreenObservabilityConfiguration(screenTrackingLabel=$screenTrackingLabel)"
    }

    public class Builder {
        /**
         * Unless the caller assigns another label before build, the label is the constant text
         * Places_list.
         */
        public var screenTrackingLabel: DeferredText = DeferredText.Constant("Places_list")

        public fun build(): PlacesMapScreenObservabilityConfiguration {
            return PlacesMapScreenObservabilityConfiguration(screenTrackingLabel)
        }
    }
}
