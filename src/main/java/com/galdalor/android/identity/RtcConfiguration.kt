package com.galdalor.android.identity

import androidx.annotation.NavigationRes
import com.galdalor.android.retail.journey.rtc.R

/**
 * Settings of the RTC (live chat) journey: the navigation graph RTCJourney hosts and the live chat
 * screen settings the message list reads. Instances come only from [Builder.build].
 */
public class RtcConfiguration private constructor(
    @NavigationRes public val navigationGraphRes: Int,
    public val liveChatScreenConfiguration: LiveChatScreenConfiguration,
) {

    /**
     * The graph defaults to the journey's own (rtc_journey_navigation_graph); the live chat screen starts from its own
     * defaults.
     */
    public class Builder {
        @NavigationRes
        public var navigationGraphRes: Int = R.navigation.rtc_journey_navigation_graph
        public var liveChatScreenConfiguration: LiveChatScreenConfiguration = LiveChatScreenConfiguration.Builder().build()

        public fun build(): RtcConfiguration = RtcConfiguration(
            navigationGraphRes = navigationGraphRes,
            liveChatScreenConfiguration = liveChatScreenConfiguration,
        )
    }

    override fun equals(other: Any?): Boolean = other is RtcConfiguration &&
        navigationGraphRes == other.navigationGraphRes &&
        liveChatScreenConfiguration == other.liveChatScreenConfiguration

    override fun hashCode(): Int = 31 * navigationGraphRes + liveChatScreenConfiguration.hashCode()

    override fun toString(): String =
        "RtcConfiguration(navigationGraphRes=$navigationGraphRes, liveChatScreenConfiguration=$liveChatScreenConfiguration)"
}

/**
 * Builds an [RtcConfiguration] from a new builder changed by [initializer].
 */
public fun RtcConfiguration(initializer: RtcConfiguration.Builder.() -> Unit): RtcConfiguration =
    RtcConfiguration.Builder().apply(initializer).build()
