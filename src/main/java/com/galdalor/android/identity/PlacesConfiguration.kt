/*
 * Groups the four screen configurations of the places journey into one value that is built through
 * its nested Builder. The constructor is private, so instances come from Builder.build, which also
 * stores the builder in the new object. requireBuilder returns that stored builder. Equality, hash
 * code and text form use only the four configurations and leave out the builder.
 */
package com.galdalor.android.identity

/**
 * A configuration class representing the required Journey's screen configurations.
 */
public class PlacesConfiguration private constructor(
    public val placesMapScreenConfiguration: PlacesMapScreenConfiguration,
    public val placeDetailsConfiguration: PlaceDetailsConfiguration,
    public val placesSearchConfiguration: PlacesSearchConfiguration,
    public val placesFilterConfiguration: PlacesFilterConfiguration
) {

    /**
     * Set by build right after construction. It is the same Builder object, so property changes
     * made on it after build show through requireBuilder but not in the four vals.
     */
    private var builder: Builder? = null
    internal fun requireBuilder(): Builder {
        return builder ?: throw IllegalStateException("PlacesConfiguration.Builder must be provided to this class during build function")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacesConfiguration) return false
        if (placesMapScreenConfiguration != other.placesMapScreenConfiguration) return false
        if (placeDetailsConfiguration != other.placeDetailsConfiguration) return false
        if (placesSearchConfiguration != other.placesSearchConfiguration) return false
        if (placesFilterConfiguration != other.placesFilterConfiguration) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, using multiplier 31, so equal objects
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = placesMapScreenConfiguration.hashCode()
        result = 31 * result + placeDetailsConfiguration.hashCode()
        result = 31 * result + placesSearchConfiguration.hashCode()
        result = 31 * result + placesFilterConfiguration.hashCode()
        return result
    }

    override fun toString(): String =
        "PlacesConfiguration(placesMapScreenConfiguration=$placesMapScreenConfiguration," +
            " placeDetailsConfiguration=$placeDetailsConfiguration," +
            " placesSearchConfiguration=$placesSearchConfiguration, placesFilterConfiguration=$placesFilterConfiguration" +
            ")"

    /**
     * Builder to create a new [PlacesConfiguration] object.
     *
     * @property placesMapScreenConfiguration The [PlacesMapScreenConfiguration].
     * @property placeDetailsConfiguration The [PlaceDetailsConfiguration].
     * @property placesSearchConfiguration The [PlacesSearchConfiguration].
     * @property placesFilterConfiguration The [PlacesFilterConfiguration].
     *
     */
    public class Builder {
        /**
         * Each property starts as a configuration created from an empty block, so build succeeds
         * even if no property is assigned.
         */
        public var placesMapScreenConfiguration: PlacesMapScreenConfiguration = PlacesMapScreenConfiguration { }
        public var placeDetailsConfiguration: PlaceDetailsConfiguration = PlaceDetailsConfiguration { }
        public var placesSearchConfiguration: PlacesSearchConfiguration = PlacesSearchConfiguration { }
        public var placesFilterConfiguration: PlacesFilterConfiguration = PlacesFilterConfiguration { }

        /**
         * Builds a new [PlacesConfiguration] with the initialized [placesMapScreenConfiguration], [placeDetailsConfiguration],
         * [placesSearchConfiguration], [placesFilterConfiguration] configurations, set through the properties.
         */
        public fun build(): PlacesConfiguration {
            // Each call creates a new instance from the current property values; the builder stays
            // reusable and stays linked to every instance it produced.
            return PlacesConfiguration(
                placesMapScreenConfiguration,
                placeDetailsConfiguration,
                placesSearchConfiguration,
                placesFilterConfiguration
            ).also { it.builder = this }
        }
    }
}
