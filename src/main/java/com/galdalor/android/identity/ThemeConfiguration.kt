package com.galdalor.android.identity

/**
 * Only the Builder can create instances. Each Builder makes its own Default style objects, so
 * separate builders never share them. With no equals override, two configurations are equal only
 * when they are the same object.
 */
public class ThemeConfiguration private constructor(
    /**
     * The primary style.
     */
    public val primaryStyle: PrimaryStyle,

    /**
     * The secondary style.
     */
    public val secondaryStyle: SecondaryStyle,

    /**
     * The tertiary style.
     */
    public val tertiaryStyle: TertiaryStyle,

    /**
     * The icon style.
     */
    public val iconStyle: IconStyle,

    /**
     * The shape style.
     */
    public val shapeStyle: ShapeStyle
) {

    /** The spending limit edit screen's names of its formatters: the channel, the frequency and the maximum. */
    public val channelFormatter: PrimaryStyle get() = primaryStyle
    public val limitTitleFormatter: SecondaryStyle get() = secondaryStyle
    public val limitDescriptionFormatter: TertiaryStyle get() = tertiaryStyle

    /**
     * Used to initialize ThemeConfiguration with default values or override them with applied ones.
     */
    public class Builder {

        /** @see [ThemeConfiguration.primaryStyle] */
        public var primaryStyle: PrimaryStyle = DefaultPrimaryStyle()

        /** @see [ThemeConfiguration.secondaryStyle] */
        public var secondaryStyle: SecondaryStyle = DefaultSecondaryStyle()

        /** @see [ThemeConfiguration.tertiaryStyle] */
        public var tertiaryStyle: TertiaryStyle = DefaultTertiaryStyle()

        /** @see [ThemeConfiguration.iconStyle] */
        public var iconStyle: IconStyle = DefaultIconStyle()

        /** @see [ThemeConfiguration.shapeStyle] */
        public var shapeStyle: ShapeStyle = DefaultShapeStyle()

        /**
         * Builds the ThemeConfiguration with the passed values.
         */
        public fun build(): ThemeConfiguration = ThemeConfiguration(
            primaryStyle = primaryStyle,
            secondaryStyle = secondaryStyle,
            tertiaryStyle = tertiaryStyle,
            iconStyle = iconStyle,
            shapeStyle = shapeStyle
        )
    }
}
