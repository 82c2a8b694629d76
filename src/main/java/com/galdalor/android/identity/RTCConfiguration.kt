package com.galdalor.android.identity

import androidx.annotation.NavigationRes
import com.galdalor.android.retail.journey.rtc.R

/**
 * Holds configurations related to RTC.
 * @param navigationGraphRes Navigation graph resource.
 * @param liveChatScreenConfiguration Default [LiveChatScreenConfiguration].
 * @constructor Use the [Builder] to create a new configuration.
 */
public class RTCConfiguration private constructor(
    @NavigationRes
    public val navigationGraphRes: Int,
    public val liveChatScreenConfiguration: LiveChatScreenConfiguration
) {
    /**
     * The [Builder] used to construct this configuration.
     */
    private var builder: Builder? = null

    /**
     * A [Builder] instance must be provided to this class during its construction.
     * Use this to resolve that [Builder] into a non-nullable reference.
     */
    public fun requireBuilder(): Builder {
        // Throws IllegalStateException when builder is null. The constructor is private and build
        // always sets the builder, so built instances pass.
        return checkNotNull(builder) {
            "RTCConfiguration.Builder must be provided to this class during build function"
        }
    }

    /**
     * Builder class to create configurations by setting the data in the properties of this class.
     * @property navigationGraphRes Navigation graph resource.
     * @property liveChatScreenConfiguration Default [LiveChatScreenConfiguration].
     */
    public class Builder {
        @NavigationRes
        var navigationGraphRes: Int = DEFAULT_NAVIGATION_GRAPH
        var liveChatScreenConfiguration: LiveChatScreenConfiguration =
            ConfigBuilderKt26.build { }

        public fun build(): RTCConfiguration {
            return RTCConfiguration(
                navigationGraphRes,
                liveChatScreenConfiguration
            ).also {
                // Keeps a reference to the builder itself. Later changes to it show through
                // requireBuilder, but not in this configuration's own properties.
                it.builder = this
            }
        }
    }

    /**
     * The stored builder is left out of equals, hashCode and toString.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RTCConfiguration) return false

        if (navigationGraphRes != other.navigationGraphRes) return false
        if (liveChatScreenConfiguration != other.liveChatScreenConfiguration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = navigationGraphRes.hashCode()
        result = 31 * result + liveChatScreenConfiguration.hashCode()
        return result
    }

    override fun toString(): String {
        return "RTCConfiguration(" +
                "navigationGraphRes=$navigationGraphRes, " +
                "liveChatScreenConfiguration=$liveChatScreenConfiguration)"
    }

    public companion object {
        public val DEFAULT_NAVIGATION_GRAPH: Int = R.navigation.rtc_journey_navigation_graph
        /**
         * A separate instance from the Builder's default, created once with the companion object.
         */
        public val defaultLiveChatScreenConfiguration: LiveChatScreenConfiguration =
            ConfigBuilderKt26.build { }
    }
}
