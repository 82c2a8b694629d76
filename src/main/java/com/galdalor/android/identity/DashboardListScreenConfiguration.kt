package com.galdalor.android.identity

import com.galdalor.android.journey.dashboard.R
import com.galdalor.deferredresources.DeferredText

/**
 * A [BaseBuilder]-compatible class that can be used to customize the available parameters of the dashboard list screen.
 *
 * Default values can be found for each parameter.
 * @property text [DashboardListTextConfiguration]s for all visible text when start screen show list.
 * @property uiDataMapper [DashboardListUIMapperConfiguration]s for all mappings of UI-related data.
 * @property toolbarBackgroundColorStaticState background color of the toolbar in static, not scrollable state
 * @property toolbarBackgroundColorCollapsedState background color of the toolbar in scrollable state
 * @property toolbarTitleTextColor color of the toolbar title
 * @property toolbarTitle text displayed on top of the screen
 */
data class DashboardListScreenConfiguration private constructor(
    val text: DashboardListTextConfiguration,
    val uiDataMapper: DashboardListUIMapperConfiguration,
    val toolbarBackgroundColorStaticState: TextColor,
    val toolbarBackgroundColorCollapsedState: TextColor,
    val toolbarTitleTextColor: TextColor,
    val toolbarTitle: DeferredText,
) {

    /**
     * Every property has a default, so build() works without setting anything.
     */
    class Builder : BaseBuilder() {
        var text = DashboardListTextConfiguration { }
        var uiDataMapper = DashboardListUIMapperConfiguration { }
        /**
         * Both toolbar backgrounds default to the same theme attribute, so the toolbar looks the
         * same static and collapsed unless one is overridden.
         */
        var toolbarBackgroundColorStaticState: TextColor = TextColor.AttributeColor(
            R.attr.colorSecondaryAlt
        )
        var toolbarBackgroundColorCollapsedState: TextColor = TextColor.AttributeColor(
            R.attr.colorSecondaryAlt
        )
        var toolbarTitleTextColor: TextColor = TextColor.AttributeColor(R.attr.colorOnFoundationHighlight)
        var toolbarTitle: DeferredText = DeferredText.Resource(R.string.dashboard_title)

        /**
         * Copies the builder's current values into an immutable instance. Changing the builder
         * afterwards does not affect instances already built.
         */
        fun build(): DashboardListScreenConfiguration = DashboardListScreenConfiguration(
            text = text,
            uiDataMapper = uiDataMapper,
            toolbarBackgroundColorStaticState = toolbarBackgroundColorStaticState,
            toolbarBackgroundColorCollapsedState = toolbarBackgroundColorCollapsedState,
            toolbarTitleTextColor = toolbarTitleTextColor,
            toolbarTitle = toolbarTitle
        )
    }
}

/**
 * Builds a [DashboardListScreenConfiguration] from a fresh Builder changed by [block]. The Java
 * callers know it as DashboardListScreenConfigurationKt.build.
 */
@JvmName("build")
fun DashboardListScreenConfiguration(
    block: DashboardListScreenConfiguration.Builder.() -> Unit,
): DashboardListScreenConfiguration = DashboardListScreenConfiguration.Builder().apply(block).build()
