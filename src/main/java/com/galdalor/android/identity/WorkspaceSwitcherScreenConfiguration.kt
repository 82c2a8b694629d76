@file:JvmName("WorkspaceSwitcherScreenConfigurationDsl")

package com.galdalor.android.identity

import com.galdalor.android.business.journey.workspaces.R

/**
 * An immutable class encapsulating UI customization configuration for the Workspace Switcher screen.
 *
 * @property text Map of the text configurations for the screen.
 * @property titleTextColor Color of the title text-view
 * @property errorTitleColor Color of the error title text-view
 * @property errorMessageColor Color of the error message text-view
 * @property uiDataMapper Mapper for Workspace details
 * @property errorButtonBackgroundColor Background color of the error button view
 * @property errorButtonTextColor Color of the error button view
 * @property loadingProgressBarColor Color of the Workspace fetching progress bar
 * @property paginationFooterTextColor Color of the pagination footer text
 * @property paginationFooterIcon Drawable of pagination footer icon
 * @property paginationFooterIconColor Color of pagination footer icon
 * @property paginationLoadingIndicatorColor Color of pagination progress bar
 * @property useNewTheme A temporary flag used during the design system v2 migration process to inform on which
 * styles should be used in case of conflicts between new and deprecated properties. This property is planned to be
 * removed with version 7.0.0. It is set by default to false.
 * @property errorTitleColorV2 Error title color that supports the design system v2
 * @property errorMessageColorV2 Error message color that supports the design system v2
 */
public class WorkspaceSwitcherScreenConfiguration private constructor(
    public val background: IconResource?,
    public val text: WorkspaceSwitcherScreenTextConfiguration,
    public val titleTextColor: TextColor,
    public val errorTitleColor: TextColor,
    public val errorMessageColor: TextColor,
    public val uiDataMapper: WorkspaceSwitcherUiDataMapper,
    public val errorButtonBackgroundColor: TextColor?,
    public val errorButtonTextColor: TextColor?,
    public val loadingProgressBarColor: TextColor?,
    public val paginationFooterTextColor: TextColor,
    public val paginationFooterIcon: IconResource,
    public val paginationFooterIconColor: TextColor,
    public val paginationLoadingIndicatorColor: TextColor,
    public val useNewTheme: Boolean,
    public val errorTitleColorV2: TextColor?,
    public val errorMessageColorV2: TextColor?,
) {

    /**
     * Builder class for [WorkspaceSwitcherScreenConfiguration].
     */
    public class Builder : BaseBuilder() {
        /**
         * Null by default. build() passes it through unchanged, and equals treats two null
         * backgrounds as equal.
         */
        public var background: IconResource? = null

        /**
         * The default comes from the factory with an empty lambda, so it holds whatever defaults
         * TextConfigFactory supplies.
         */
        public var text: WorkspaceSwitcherScreenTextConfiguration = WorkspaceSwitcherScreenTextConfiguration {}

        public var titleTextColor: TextColor = TextColor.AttributeColor(R.attr.colorTextDefault)

        /**
         * Still copied into the built configuration and compared in equals and hashCode, so it
         * affects equality even when errorTitleColorV2 is set.
         */
        @Deprecated("Deprecated and will be removed in future versions, please use errorTitleColorV2 instead")
        public var errorTitleColor: TextColor = TextColor.AttributeColor(R.attr.colorOnSurface)

        @Deprecated("Deprecated and will be removed in future versions, please use errorMessageColorV2 instead")
        public var errorMessageColor: TextColor = TextColor.ColorResource(R.color.bds_neutral_70)

        /**
         * Two configurations compare equal only if their mappers are equal under the mapper's own
         * equals.
         */
        public var uiDataMapper: WorkspaceSwitcherUiDataMapper = WorkspaceSwitcherUiDataMapper {}

        public var errorButtonBackgroundColor: TextColor? = null

        public var errorButtonTextColor: TextColor? = null

        public var loadingProgressBarColor: TextColor? = null

        public var paginationFooterTextColor: TextColor =
            TextColor.AttributeColor(R.attr.colorTextSupport)

        public var paginationFooterIcon: IconResource =
            IconResource.Attribute(R.attr.iconCheckCircle)

        public var paginationFooterIconColor: TextColor =
            TextColor.AttributeColor(R.attr.colorSuccess)

        public var paginationLoadingIndicatorColor: TextColor =
            TextColor.AttributeColor(R.attr.colorPrimary)

        @Deprecated("Will be removed with 7.0.0")
        public var useNewTheme: Boolean = false
        /**
         * Null by default. The built configuration keeps null, and hashCode counts it as 0.
         */
        public var errorTitleColorV2: TextColor? = null
        public var errorMessageColorV2: TextColor? = null

        /**
         * Reads each builder property once, at call time. Reassigning a builder property
         * afterwards leaves configurations already built unchanged, so one builder can produce
         * several configurations.
         */
        fun build(): WorkspaceSwitcherScreenConfiguration =
            WorkspaceSwitcherScreenConfiguration(
                background = background,
                text = text,
                titleTextColor = titleTextColor,
                errorTitleColor = errorTitleColor,
                errorMessageColor = errorMessageColor,
                uiDataMapper = uiDataMapper,
                errorButtonBackgroundColor = errorButtonBackgroundColor,
                errorButtonTextColor = errorButtonTextColor,
                loadingProgressBarColor = loadingProgressBarColor,
                paginationFooterTextColor = paginationFooterTextColor,
                paginationFooterIcon = paginationFooterIcon,
                paginationFooterIconColor = paginationFooterIconColor,
                paginationLoadingIndicatorColor = paginationLoadingIndicatorColor,
                useNewTheme = useNewTheme,
                errorTitleColorV2 = errorTitleColorV2,
                errorMessageColorV2 = errorMessageColorV2,
            )
    }

    /**
     * Check if other WorkspaceSwitcherScreenConfiguration is equal to this one.
     *
     * @param other Other WorkspaceSwitcherScreenConfiguration object
     * @return true if both objects are the same, false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The class is final, so this is-check accepts only this exact type.
        if (other !is WorkspaceSwitcherScreenConfiguration) return false

        // Every constructor property is compared here. A new property must be added here, in
        // hashCode and in toString, or equal objects could hash differently.
        if (background != other.background) return false
        if (text != other.text) return false
        if (titleTextColor != other.titleTextColor) return false
        if (errorTitleColor != other.errorTitleColor) return false
        if (errorMessageColor != other.errorMessageColor) return false
        if (uiDataMapper != other.uiDataMapper) return false
        if (errorButtonBackgroundColor != other.errorButtonBackgroundColor) return false
        if (errorButtonTextColor != other.errorButtonTextColor) return false
        if (loadingProgressBarColor != other.loadingProgressBarColor) return false
        if (paginationFooterTextColor != other.paginationFooterTextColor) return false
        if (paginationFooterIcon != other.paginationFooterIcon) return false
        if (paginationFooterIconColor != other.paginationFooterIconColor) return false
        if (paginationLoadingIndicatorColor != other.paginationLoadingIndicatorColor) return false
        if (useNewTheme != other.useNewTheme) return false
        if (errorTitleColorV2 != other.errorTitleColorV2) return false
        if (errorMessageColorV2 != other.errorMessageColorV2) return false

        return true
    }

    override fun hashCode(): Int {
        // background is nullable, but Kotlin's Any?.hashCode() returns 0 for null, which matches
        // the "?: 0" used for the other nullable fields.
        var result = background.hashCode()
        // The multiply-by-31 chain may overflow Int and wrap, which is harmless for a hash. Field
        // order must stay fixed for hashes to be reproducible.
        result = 31 * result + text.hashCode()
        result = 31 * result + titleTextColor.hashCode()
        result = 31 * result + errorTitleColor.hashCode()
        result = 31 * result + errorMessageColor.hashCode()
        result = 31 * result + uiDataMapper.hashCode()
        result = 31 * result + (errorButtonBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (errorButtonTextColor?.hashCode() ?: 0)
        result = 31 * result + (loadingProgressBarColor?.hashCode() ?: 0)
        result = 31 * result + paginationFooterTextColor.hashCode()
        result = 31 * result + paginationFooterIcon.hashCode()
        result = 31 * result + paginationFooterIconColor.hashCode()
        result = 31 * result + paginationLoadingIndicatorColor.hashCode()
        // Boolean.hashCode() gives 1231 for true and 1237 for false, so useNewTheme alone changes
        // the hash.
        result = 31 * result + useNewTheme.hashCode()
        result = 31 * result + (errorTitleColorV2?.hashCode() ?: 0)
        result = 31 * result + (errorMessageColorV2?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property in declaration order, nullable ones printed as "null".
     */
    override fun toString(): String = buildString {
        append("WorkspaceSwitcherScreenConfiguration(")
        append("background=$background, ")
        append("text=$text, ")
        append("titleTextColor=$titleTextColor, ")
        append("errorTitleColor=$errorTitleColor, ")
        append("errorMessageColor=$errorMessageColor, ")
        append("uiDataMapper=$uiDataMapper, ")
        append("errorButtonBackgroundColor=$errorButtonBackgroundColor, ")
        append("errorButtonTextColor=$errorButtonTextColor, ")
        append("loadingProgressBarColor=$loadingProgressBarColor, ")
        append("paginationFooterTextColor=$paginationFooterTextColor, ")
        append("paginationFooterIcon=$paginationFooterIcon, ")
        append("paginationFooterIconColor=$paginationFooterIconColor, ")
        append("paginationLoadingIndicatorColor=$paginationLoadingIndicatorColor, ")
        append("useNewTheme=$useNewTheme, ")
        append("errorTitleColorV2=$errorTitleColorV2, ")
        append("errorMessageColorV2=$errorMessageColorV2)")
    }
}

/**
 * Builds a [WorkspaceSwitcherScreenConfiguration] from the builder defaults changed by [initializer].
 */
@JvmName("buildConfig")
public fun WorkspaceSwitcherScreenConfiguration(
    initializer: WorkspaceSwitcherScreenConfiguration.Builder.() -> Unit,
): WorkspaceSwitcherScreenConfiguration = WorkspaceSwitcherScreenConfiguration.Builder().apply(initializer).build()
