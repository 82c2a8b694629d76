package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.R

/**
 * Defines the icon of a popup title.
 *
 * It provides a builder to set the icon, its tint and its background color.
 *
 * @property icon The drawable of the icon.
 * @property tint The color of the icon's tint. Defaults to colorInfo.
 * @property backgroundColor The color of the icon's background. Defaults to colorInfoLightest.
 */
class PopupTitleIconConfiguration private constructor(
    val icon: IconResource,
    val tint: TextColor,
    val backgroundColor: TextColor
) {

    /**
     * Set only by build() right after construction. The constructor is private, so every instance
     * gets its builder there.
     */
    private lateinit var builder: PopupTitleIconConfigurationBuilder

    /**
     * Configures the icon and tint properties using a DSL-style builder.
     *
     * @param initializer A lambda that configures the [PopupTitleIconConfigurationBuilder].
     */
    fun configure(initializer: PopupTitleIconConfigurationBuilder.() -> Unit): PopupTitleIconConfiguration {
        // apply the lambda to a fresh builder holding this configuration's values
        val copy = PopupTitleIconConfigurationBuilder().apply {
            icon = this@PopupTitleIconConfiguration.icon
            tint = this@PopupTitleIconConfiguration.tint
            backgroundColor = this@PopupTitleIconConfiguration.backgroundColor
        }
        copy.initializer()
        // build a new config with updated values
        return copy.build()
    }

    /**
     * Equality uses only icon, tint and background color; the attached builder is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupTitleIconConfiguration) return false
        if (icon != other.icon) return false
        if (tint != other.tint) return false
        if (backgroundColor != other.backgroundColor) return false
        return true
    }

    /**
     * Combines the same three fields as equals, so equal configurations hash alike.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + tint.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String =
        "PopupTitleIconConfiguration(icon=$icon, tint=$tint, backgroundColor=$backgroundColor)"

    /**
     * A builder-style host class for configuring icon-based popup titles.
     */
    class PopupTitleIconConfigurationBuilder {

        /**
         * The drawable of the icon.
         */
        var icon: IconResource = IconResource.Resource(resId = R.drawable.backbase_ic_info)

        /**
         * The tint color of the icon, taken from a theme attribute.
         */
        var tint: TextColor = TextColor.AttributeColor(R.attr.colorInfo)

        /**
         * The color of the icon's background, taken from theme attributes.
         */
        var backgroundColor: TextColor = AttributeColorTint(
            attr = R.attr.colorInfoLightest,
            tintAttr = R.attr.colorSurfaceSecondary
        )

        /**
         * Values are copied into the new instance, and the builder is then attached to it.
         */
        fun build(): PopupTitleIconConfiguration {
            return PopupTitleIconConfiguration(
                icon = icon,
                tint = tint,
                backgroundColor = backgroundColor
            ).also { config ->
                config.builder = this
            }
        }
    }
}
