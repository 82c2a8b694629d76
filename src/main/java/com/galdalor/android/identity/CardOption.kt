/*
 * Holds a card option's title, optional subtitle, optional left icon and optional action, and
 * hands them out through the CardOptionsProvider2 getters. Instances come only from the nested
 * builder, which is filled in by chained with calls and then finished with build.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * The private constructor leaves CardOptionBuilder.build as the only way shown to create an
 * instance.
 */
data class CardOption private constructor(
    private val title: DeferredText,
    private val subtitle: DeferredText?,
    val leftAccessoryIcon: IconResource?,
    val action: TravelNoticeNavigator5?
) : CardOptionsProvider2 {
    // CardOptionsProvider2 is a Java interface, so its getters are overridden as functions.
    override fun getTitle(): DeferredText = title
    override fun getSubtitle(): DeferredText? = subtitle
    override fun getIcon(): IconResource? = leftAccessoryIcon
    /**
     * The badge getter returns the action field, not a separate value.
     */
    override fun getBadge(): TravelNoticeNavigator5? = action

    /**
     * Each with method changes this same builder and returns it, so calls chain. build can run
     * again after more changes, and each run makes a new CardOption.
     */
    internal class CardOptionBuilder {
        var title: DeferredText? = null
        var subtitle: DeferredText? = null
        var leftAccessoryIcon: IconResource? = null
        var action: TravelNoticeNavigator5? = null

        fun withTitle(title: DeferredText): CardOptionBuilder {
            this.title = title
            return this
        }

        fun withSubtitle(subtitle: DeferredText?): CardOptionBuilder {
            this.subtitle = subtitle
            return this
        }

        fun withLeftAccessoryIcon(icon: IconResource?): CardOptionBuilder {
            this.leftAccessoryIcon = icon
            return this
        }

        fun withAction(action: TravelNoticeNavigator5?): CardOptionBuilder {
            this.action = action
            return this
        }

        /**
         * requireNotNull throws IllegalArgumentException when no title was set. Subtitle, icon and
         * action may stay null.
         */
        fun build(): CardOption {
            return CardOption(
                title = requireNotNull(title),
                subtitle = subtitle,
                leftAccessoryIcon = leftAccessoryIcon,
                action = action
            )
        }
    }
}
