package com.galdalor.android.identity

import com.galdalor.android.business.journey.workspaces.R
import com.galdalor.deferredresources.DeferredText

/**
 * Defines text content for the workspace switcher screen
 *
 * @param title The screen title. Default value is R.string.bb_workspace_switcher_title
 * @param listItemSubtitle The item list subtitle. Default value is R.string.bb_workspace_item_subtitle
 * @param nudgeTitle The nudge bar title. Default value is R.string.bb_workspace_switcher_nudge_successful_title
 * @param nudgeMessage The nudge bar message. Default value is R.string.bb_workspace_switcher_nudge_successful_message
 * @param errorTitle The default error screen title. Default value is R.string.bb_workspace_error_generic_title
 * @param errorMessage The default error screen message. Default value is R.string.bb_workspace_error_generic_message
 * @param noWorkspaceErrorTitle The no workspace error screen title. Default value is R.string.bb_workspace_error_no_workspace_title
 * @param noWorkspaceErrorMessage The no workspace error screen message. Default value is R.string.bb_workspace_switcher_error_no_workspace_message
 * @param noInternetErrorTitle The no internet error screen title. Default value is R.string.bb_workspace_error_no_internet_title
 * @param noInternetErrorMessage The no internet error screen message. Default value is R.string.bb_workspace_error_no_internet_message
 * @param actionButtonTitle The error screen button title. Default value is R.string.bb_workspace_error_button_retry
 * @param nudgeMessageLoading The message given to the nudge bar while loading. Default value is R.string.bb_workspace_switcher_nudge_loading_message
 * @param paginationFooterText The pagination footer message. Default value is R.string.bb_workspace_list_footer
 */
data class WorkspaceSwitcherScreenTextConfiguration private constructor(
    val title: DeferredText,
    val listItemSubtitle: DeferredText,
    val nudgeTitle: DeferredText,
    val nudgeMessage: DeferredText,
    val errorTitle: DeferredText,
    val errorMessage: DeferredText,
    val noWorkspaceErrorTitle: DeferredText,
    val noWorkspaceErrorMessage: DeferredText,
    val noInternetErrorTitle: DeferredText,
    val noInternetErrorMessage: DeferredText,
    val actionButtonTitle: DeferredText,
    val nudgeMessageLoading: DeferredText,
    val paginationFooterText: DeferredText
) {
    /**
     * @suppress
     */
    class Builder : BaseBuilder() {

        /**
         * Set the screen [title].
         */
        var title: DeferredText = DeferredText.Resource(R.string.bb_workspace_switcher_title)

        /**
         * Set the item list subtitle.
         */
        var listItemSubtitle: DeferredText = DeferredText.Resource(R.string.bb_workspace_item_subtitle)

        /**
         * Set the nudge bar title.
         */
        var nudgeTitle: DeferredText = DeferredText.Resource(R.string.bb_workspace_switcher_nudge_successful_title)

        /**
         * Set the nudge bar message.
         */
        var nudgeMessage: DeferredText = DeferredText.Resource(R.string.bb_workspace_switcher_nudge_successful_message)

        /**
         * Set the default error screen title.
         */
        var errorTitle: DeferredText = DeferredText.Resource(R.string.bb_workspace_error_generic_title)

        /**
         * Set the default error screen message.
         */
        var errorMessage: DeferredText = DeferredText.Resource(R.string.bb_workspace_error_generic_message)

        /**
         * Set the no workspaces error screen title.
         */
        var noWorkspaceErrorTitle: DeferredText = DeferredText.Resource(R.string.bb_workspace_error_no_workspace_title)

        /**
         * Set the no workspaces error screen message.
         */
        var noWorkspaceErrorMessage: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_switcher_error_no_workspace_message)

        /**
         * Set the no internet error screen title.
         */
        var noInternetErrorTitle: DeferredText = DeferredText.Resource(R.string.bb_workspace_error_no_internet_title)

        /**
         * Set the no internet error screen message.
         */
        var noInternetErrorMessage: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_error_no_internet_message)

        /**
         * Set the action button title.
         */
        var actionButtonTitle: DeferredText = DeferredText.Resource(R.string.bb_workspace_error_button_retry)

        /**
         * Set the nudge loading message.
         */
        var nudgeMessageLoading: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_switcher_nudge_loading_message)

        /**
         * Set the pagination footer message.
         */
        var paginationFooterText: DeferredText = DeferredText.Resource(R.string.bb_workspace_list_footer)

        /**
         * Copies each builder property into a new configuration at the moment of the call, so
         * changing a builder property afterwards leaves a configuration already built unchanged. A
         * property that was never set keeps the string resource default listed in the class
         * documentation. The texts stay deferred: nothing is resolved here, so no context is
         * needed until a screen reads them. The constructor is private and this function is
         * internal, so code outside this module cannot call either one. Adding a field therefore
         * needs both a builder property with a default and a matching argument here. Arguments are
         * passed by name, so their order does not have to follow the constructor. Because this is
         * a data class, two built configurations are equal only when all thirteen texts are equal.
         */
        internal fun build(): WorkspaceSwitcherScreenTextConfiguration = WorkspaceSwitcherScreenTextConfiguration(
            title = title,
            listItemSubtitle = listItemSubtitle,
            nudgeTitle = nudgeTitle,
            nudgeMessage = nudgeMessage,
            errorTitle = errorTitle,
            errorMessage = errorMessage,
            noWorkspaceErrorTitle = noWorkspaceErrorTitle,
            noWorkspaceErrorMessage = noWorkspaceErrorMessage,
            noInternetErrorTitle = noInternetErrorTitle,
            noInternetErrorMessage = noInternetErrorMessage,
            actionButtonTitle = actionButtonTitle,
            nudgeMessageLoading = nudgeMessageLoading,
            paginationFooterText = paginationFooterText
        )
    }
}

/**
 * Builds a [WorkspaceSwitcherScreenTextConfiguration] from the builder defaults changed by [initializer].
 */
public fun WorkspaceSwitcherScreenTextConfiguration(
    initializer: WorkspaceSwitcherScreenTextConfiguration.Builder.() -> Unit,
): WorkspaceSwitcherScreenTextConfiguration = WorkspaceSwitcherScreenTextConfiguration.Builder().apply(initializer).build()
