package com.galdalor.android.identity

/**
 * Configuration for the view button expanded state.
 *
 * @param quickActionButtonConfiguration The configuration for the main view button, enabling styling and content customization.
 * @param bottomSheetItems The list of quick action button configurations that will be displayed in a bottom sheet over the main view button.
 */
data class ViewButtonExpansionConfiguration(
    val quickActionButtonConfiguration: QuickActionButtonConfiguration,
    val bottomSheetItems: List<QuickActionButtonConfiguration> = listOf()
)
