/*
 * Gathers the workspace selector screen settings into one immutable value. Callers pass a lambda
 * to the top-level function, which runs it on a fresh builder and then calls build, so any
 * property the lambda leaves alone keeps the builder default given here. build copies every
 * builder property into the private constructor with no checks or merging. Legacy properties and
 * their nullable V2 counterparts travel side by side, and nothing in this file picks one over the
 * other. The JvmName annotations give Java callers the file class
 * WorkspaceSelectorScreenConfigurationDsl and the function name buildConfig.
 */
@file:JvmName("WorkspaceSelectorScreenConfigurationDsl")

package com.galdalor.android.identity

import android.os.Bundle
import com.galdalor.android.business.journey.workspaces.R

/**
 * This data class contains the configuration for the workspace selector screen.
 * It uses [IconResource] for icons, [TextColor] for text colors,
 * and [WorkspaceSelectorScreenTextConfiguration] for the labels on the screen.
 *
 */
data class WorkspaceSelectorScreenConfiguration private constructor(
    val background: IconResource?,
    val headerImage: IconResource,
    val textColor: TextColor,
    val text: WorkspaceSelectorScreenTextConfiguration,
    val errorTitleColor: TextColor,
    val errorMessageColor: TextColor,
    val uiDataMapper: WorkspaceSelectorUiDataMapper,
    val logoutAction: Pair<Int?, Bundle?>,
    val errorButtonBackgroundColor: TextColor?,
    val errorButtonTextColor: TextColor?,
    val loadingProgressBarColor: TextColor?,
    val paginationFooterTextColor: TextColor,
    val paginationFooterIcon: IconResource,
    val paginationFooterIconColor: TextColor,
    val paginationLoadingIndicatorColor: TextColor,
    val useNewTheme: Boolean,
    val titleTextColor: TextColor?,
    val errorTitleColorV2: TextColor?,
    val errorMessageColorV2: TextColor?,
    val paginationFooterTextColorV2: TextColor?,
    val paginationFooterIconV2: IconResource?,
    val paginationFooterIconColorV2: TextColor?,
    val paginationLoadingIndicatorColorV2: TextColor?,
) {
    /**
     * Mutable holder of the screen settings; build reads each property at call time, so
     * reassigning a property afterwards does not change a configuration already returned.
     */
    class WorkspaceSelectorScreenConfigurationBuilder : BaseBuilder() {
        var background: IconResource? = null
        /**
         * The default is a constant icon wrapping null rather than a null reference, so
         * headerImage itself is never null even though the wrapped icon may be.
         */
        var headerImage: IconResource = IconResource.Constant(null)
        /**
         * Legacy colour with a non-null theme attribute default; titleTextColor is the nullable
         * property named as its replacement.
         */
        @Deprecated(message = "Deprecated and will be removed in future versions, please use titleTextColor instead")
        var textColor: TextColor = TextColor.AttributeColor(R.attr.colorOnPrimary)
        /**
         * The default is created from an empty lambda, so no label is set here.
         */
        var text: WorkspaceSelectorScreenTextConfiguration =
            WorkspaceSelectorScreenTextConfiguration {}
        @Deprecated(message = "Deprecated and will be removed in future versions, please use errorTitleColorV2 instead")
        var errorTitleColor: TextColor = TextColor.AttributeColor(R.attr.colorOnPrimary)
        @Deprecated(message = "Deprecated and will be removed in future versions, please use errorMessageColorV2 instead")
        var errorMessageColor: TextColor =
            TextColor.ColorResource(R.color.bds_neutral_50)
        var uiDataMapper: WorkspaceSelectorUiDataMapper =
            WorkspaceSelectorUiDataMapper {}
        /**
         * Navigation action id and its arguments for the logout button; null until the app sets one.
         */
        var logoutAction: Pair<Int?, Bundle?> = Pair(null, null)
        /**
         * These three stay null unless the app sets them, and build passes null through unchanged.
         */
        var errorButtonBackgroundColor: TextColor? = null
        var errorButtonTextColor: TextColor? = null
        var loadingProgressBarColor: TextColor? = null
        @Deprecated(message = "Deprecated and will be removed in future versions, please use paginationFooterTextColorV2 instead")
        var paginationFooterTextColor: TextColor = TextColor.AttributeColor(R.attr.colorOnPrimary)
        @Deprecated(message = "Deprecated and will be removed in future versions, please use paginationFooterIconV2 instead")
        var paginationFooterIcon: IconResource =
            IconResource.Attribute(R.attr.iconCheckCircle)
        @Deprecated(message = "Deprecated and will be removed in future versions, please use paginationFooterTextColorV2 instead")
        var paginationFooterIconColor: TextColor = TextColor.AttributeColor(R.attr.colorSuccess)
        @Deprecated(message = "Deprecated and will be removed in future versions, please use paginationLoadingIndicatorColorV2 instead")
        var paginationLoadingIndicatorColor: TextColor = TextColor.AttributeColor(R.attr.colorPrimary)

        /**
         * Stays false unless the app sets it; build passes it into the configuration as is.
         */
        @Deprecated(message = "Will be removed with 7.0.0")
        var useNewTheme: Boolean = false
        /**
         * Every V2 property defaults to null while its deprecated counterpart keeps a non-null
         * default, so a configuration built without touching either still carries the legacy
         * value.
         */
        var titleTextColor: TextColor? = null
        var errorTitleColorV2: TextColor? = null
        var errorMessageColorV2: TextColor? = null
        var paginationFooterTextColorV2: TextColor? = null
        var paginationFooterIconV2: IconResource? = null
        var paginationFooterIconColorV2: TextColor? = null
        var paginationLoadingIndicatorColorV2: TextColor? = null

        /**
         * Arguments are passed by name, so the order of properties does not matter; a new field in
         * the data class needs a matching builder property and argument here, or this constructor
         * call will not compile.
         */
        fun build(): WorkspaceSelectorScreenConfiguration = WorkspaceSelectorScreenConfiguration(
            background = background,
            headerImage = headerImage,
            textColor = textColor,
            text = text,
            errorTitleColor = errorTitleColor,
            errorMessageColor = errorMessageColor,
            uiDataMapper = uiDataMapper,
            logoutAction = logoutAction,
            errorButtonBackgroundColor = errorButtonBackgroundColor,
            errorButtonTextColor = errorButtonTextColor,
            loadingProgressBarColor = loadingProgressBarColor,
            paginationFooterTextColor = paginationFooterTextColor,
            paginationFooterIcon = paginationFooterIcon,
            paginationFooterIconColor = paginationFooterIconColor,
            paginationLoadingIndicatorColor = paginationLoadingIndicatorColor,
            useNewTheme = useNewTheme,
            titleTextColor = titleTextColor,
            errorTitleColorV2 = errorTitleColorV2,
            errorMessageColorV2 = errorMessageColorV2,
            paginationFooterTextColorV2 = paginationFooterTextColorV2,
            paginationFooterIconV2 = paginationFooterIconV2,
            paginationFooterIconColorV2 = paginationFooterIconColorV2,
            paginationLoadingIndicatorColorV2 = paginationLoadingIndicatorColorV2,
        )
    }
}

/**
 * Builds a [WorkspaceSelectorScreenConfiguration] from the builder defaults changed by [initializer].
 */
@JvmName("buildConfig")
public fun WorkspaceSelectorScreenConfiguration(
    initializer: WorkspaceSelectorScreenConfiguration.WorkspaceSelectorScreenConfigurationBuilder.() -> Unit,
): WorkspaceSelectorScreenConfiguration = WorkspaceSelectorScreenConfiguration.WorkspaceSelectorScreenConfigurationBuilder().apply(initializer).build()
