package com.galdalor.android.identity

/**
 * Configuration for the Self Enrollment screen of the journey.
 *
 * @property icon The icon of the screen.
 * @property useThemeLogoAsIcon flag indicating if to use theme logo instead of the defined icon from configuration.
 * @property showWebSelfEnrollmentButton flag indicating if Web Self Enrollment button needs to be displayed.
 * @property showFlowSelectorButton flag indicating if Flow Selector button needs to be displayed.
 */
public class SelfEnrollmentScreenConfiguration private constructor(
    public val icon: IconResource,
    @Deprecated("The icon default value will be updated to R.attr.iconAppLogoWide in the next major release, making this field obsolete.")
    public var useThemeLogoAsIcon: BooleanValueSource,
    public val showWebSelfEnrollmentButton: BooleanValueSource,
    public val showFlowSelectorButton: BooleanValueSource,
) {

    /**
     * Set only by Builder.build, so every instance from a builder can be reconfigured from that
     * builder's values.
     */
    private var builder: Builder? = null

    /**
     * Override some of the variables in the current [SelfEnrollmentScreenConfiguration], to create a new
     * [SelfEnrollmentScreenConfiguration].
     *
     * @param initializer The builder block to create a new [SelfEnrollmentScreenConfiguration].
     * @return The new [SelfEnrollmentScreenConfiguration].
     * @throws IllegalArgumentException if the current builder is not available.
     */
    public fun configure(initializer: Builder.() -> Unit): SelfEnrollmentScreenConfiguration {
        // Throws IllegalArgumentException when no builder is stored. The changes go to a new
        // builder holding this instance's values, so a later configure on this instance starts
        // from its own values.
        requireNotNull(builder)
        @Suppress("DEPRECATION")
        val currentBuilder = Builder().also {
            it.icon = icon
            it.useThemeLogoAsIcon = useThemeLogoAsIcon
            it.showWebSelfEnrollmentButton = showWebSelfEnrollmentButton
            it.showFlowSelectorButton = showFlowSelectorButton
        }
        return currentBuilder.apply(initializer).build()
    }

    public class Builder {

        /**
         * No icon drawable unless one is set.
         */
        public var icon: IconResource = IconResource.Constant(null)
        @Deprecated("The icon default value will be updated to R.attr.iconAppLogoWide in the next major release, making this field obsolete.")
        public var useThemeLogoAsIcon: BooleanValueSource = BooleanValueSource.Constant(false)
        /**
         * Both buttons are shown unless turned off.
         */
        public var showWebSelfEnrollmentButton: BooleanValueSource = BooleanValueSource.Constant(true)
        public var showFlowSelectorButton: BooleanValueSource = BooleanValueSource.Constant(true)

        public fun withIcon(value: IconResource): Builder = apply { this.icon = value }
        public fun withUseThemeLogoAsIcon(value: BooleanValueSource): Builder = apply { this.useThemeLogoAsIcon = value }
        public fun withShowWebSelfEnrollmentButton(value: BooleanValueSource): Builder = apply { this.showWebSelfEnrollmentButton = value }
        public fun withShowFlowSelectorButton(value: BooleanValueSource): Builder = apply { this.showFlowSelectorButton = value }

        public fun build(): SelfEnrollmentScreenConfiguration =
            SelfEnrollmentScreenConfiguration(icon, useThemeLogoAsIcon, showWebSelfEnrollmentButton, showFlowSelectorButton).also {
                // Marks the instance as built; configure copies its values into a new builder.
                it.builder = this
            }
    }

    /**
     * The stored builder is left out, so equality depends only on the four configured values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfEnrollmentScreenConfiguration) return false

        if (icon != other.icon) return false
        if (useThemeLogoAsIcon != other.useThemeLogoAsIcon) return false
        if (showWebSelfEnrollmentButton != other.showWebSelfEnrollmentButton) return false
        if (showFlowSelectorButton != other.showFlowSelectorButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + useThemeLogoAsIcon.hashCode()
        result = 31 * result + showWebSelfEnrollmentButton.hashCode()
        result = 31 * result + showFlowSelectorButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelfEnrollmentScreenConfiguration(icon=" + icon + ", useThemeLogoAsIcon=" + useThemeLogoAsIcon +
            ", showWebSelfEnrollmentButton=" + showWebSelfEnrollmentButton +
            ", showFlowSelectorButton=" + showFlowSelectorButton + ")"
    }
}
