/*
 * Maps a FetchState to the icon, background colour, title and message of the workspaces error
 * view. Each call builds a new Theme from resource references that are resolved later against a
 * theme or context. All four branches share the colorSurface background; only the icon and the two
 * string resources differ.
 */
package com.galdalor.android.identity

import com.galdalor.android.business.journey.workspaces.R
import com.galdalor.deferredresources.DeferredText

/**
 * Default look of the workspaces error view for each [FetchState], as the view model maps results:
 * Idle = no workspace available, Loading = no internet connection, Done = the workspace was switched,
 * anything else = a generic error.
 */
class ThemeMapper {

    class Theme(
        val icon: IconResource,
        val backgroundColor: TextColor,
        val title: DeferredText,
        val message: DeferredText,
    )

    /**
     * Idle, Loading and Done are matched in turn. Any other state falls to the generic look, so a
     * state added later shows the generic error unless a branch is added here.
     */
    fun map(state: FetchState): Theme = when (state) {
        FetchState.Idle -> Theme(
            IconResource.Attribute(R.attr.iconLoadingFailed),
            TextColor.AttributeColor(R.attr.colorSurface),
            DeferredText.Resource(R.string.bb_workspace_error_no_workspace_title),
            DeferredText.Resource(R.string.bb_workspace_selector_error_no_workspace_message),
        )
        /**
         * Loading maps to the no-internet look with a no-wifi icon, not to a progress display.
         */
        FetchState.Loading -> Theme(
            IconResource.Attribute(R.attr.iconNoWifi),
            TextColor.AttributeColor(R.attr.colorSurface),
            DeferredText.Resource(R.string.bb_workspace_error_no_internet_title),
            DeferredText.Resource(R.string.bb_workspace_error_no_internet_message),
        )
        /**
         * Done reuses the workspace switcher nudge texts with a check-circle icon to confirm the
         * switch.
         */
        FetchState.Done -> Theme(
            IconResource.Attribute(R.attr.iconCheckCircle),
            TextColor.AttributeColor(R.attr.colorSurface),
            DeferredText.Resource(R.string.bb_workspace_switcher_nudge_successful_title),
            DeferredText.Resource(R.string.bb_workspace_switcher_nudge_successful_message),
        )
        else -> Theme(
            IconResource.Attribute(R.attr.iconLoadingFailed),
            TextColor.AttributeColor(R.attr.colorSurface),
            DeferredText.Resource(R.string.bb_workspace_error_generic_title),
            DeferredText.Resource(R.string.bb_workspace_error_generic_message),
        )
    }

    companion object {
        /**
         * ThemeMapper holds no fields, so this one shared instance serves all callers.
         */
        val instance: ThemeMapper = ThemeMapper()
    }
}
