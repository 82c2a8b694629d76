/*
 * Holds the eleven texts the workspace selector screen shows: a title, an item subtitle, three
 * error title and message pairs, an action button title, a list footer and a logging-in message.
 * The Builder starts every text as a string resource, and the caller may replace any of them
 * before build() copies them into an immutable instance. The top-level function runs an
 * initializer lambda on a fresh Builder and builds it. Equality, hashing and toString take all
 * eleven texts into account, so configurations differing in only one text are unequal.
 */
package com.galdalor.android.identity

import com.galdalor.android.business.journey.workspaces.R
import com.galdalor.deferredresources.DeferredText

/**
 * Every property is non-null, so each configuration carries a text for every slot; with the
 * constructor private, Builder.build() is the only way to create one.
 */
class WorkspaceSelectorScreenTextConfiguration private constructor(
    val workspaceSelectorTitle: DeferredText,
    val workspaceItemSubtitle: DeferredText,
    val noWorkspaceErrorTitle: DeferredText,
    val noWorkspaceErrorMessage: DeferredText,
    val noInternetErrorTitle: DeferredText,
    val noInternetErrorMessage: DeferredText,
    val genericErrorTitle: DeferredText,
    val genericErrorMessage: DeferredText,
    val actionButtonTitle: DeferredText,
    val paginationFooterText: DeferredText,
    val loggingIntoNewWorkspaceTitle: DeferredText
) {
    /**
     * Each text pair is compared with DeferredText's own equals. Adding a property means updating
     * equals, hashCode, toString, the Builder and build() together, or the new text is ignored in
     * comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkspaceSelectorScreenTextConfiguration) return false
        return workspaceSelectorTitle == other.workspaceSelectorTitle &&
            workspaceItemSubtitle == other.workspaceItemSubtitle &&
            noWorkspaceErrorTitle == other.noWorkspaceErrorTitle &&
            noWorkspaceErrorMessage == other.noWorkspaceErrorMessage &&
            noInternetErrorTitle == other.noInternetErrorTitle &&
            noInternetErrorMessage == other.noInternetErrorMessage &&
            genericErrorTitle == other.genericErrorTitle &&
            genericErrorMessage == other.genericErrorMessage &&
            actionButtonTitle == other.actionButtonTitle &&
            paginationFooterText == other.paginationFooterText &&
            loggingIntoNewWorkspaceTitle == other.loggingIntoNewWorkspaceTitle
    }

    /**
     * Folds the hashes with a multiplier of 31 in declaration order, so equal configurations
     * always produce equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        var result = workspaceSelectorTitle.hashCode()
        result = 31 * result + workspaceItemSubtitle.hashCode()
        result = 31 * result + noWorkspaceErrorTitle.hashCode()
        result = 31 * result + noWorkspaceErrorMessage.hashCode()
        result = 31 * result + noInternetErrorTitle.hashCode()
        result = 31 * result + noInternetErrorMessage.hashCode()
        result = 31 * result + genericErrorTitle.hashCode()
        result = 31 * result + genericErrorMessage.hashCode()
        result = 31 * result + actionButtonTitle.hashCode()
        result = 31 * result + paginationFooterText.hashCode()
        result = 31 * result + loggingIntoNewWorkspaceTitle.hashCode()
        return result
    }

    override fun toString(): String =
        "WorkspaceSelectorScreenTextConfiguration(workspaceSelectorTitle=$workspaceSelectorTitle" +
            ", workspaceItemSubtitle=$workspaceItemSubtitle, noWorkspaceErrorTitle=$noWorkspaceErrorTitle" +
            ", noWorkspaceErrorMessage=$noWorkspaceErrorMessage, noInternetErrorTitle=$noInternetErrorTitle" +
            ", noInternetErrorMessage=$noInternetErrorMessage, genericErrorTitle=$genericErrorTitle" +
            ", genericErrorMessage=$genericErrorMessage, actionButtonTitle=$actionButtonTitle" +
            ", paginationFooterText=$paginationFooterText" +
            ", loggingIntoNewWorkspaceTitle=$loggingIntoNewWorkspaceTitle)"

    /**
     * Each var is a default that the caller may overwrite. build() can run more than once, each
     * time producing a separate instance with the values current at that moment.
     */
    class Builder : BaseBuilder() {

        /**
         * Defaults come from the workspaces journey's string resources, so an unconfigured builder
         * still yields a complete configuration.
         */
        var workspaceSelectorTitle: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_selector_title)
        var workspaceItemSubtitle: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_item_subtitle)
        var noWorkspaceErrorTitle: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_error_no_workspace_title)
        var noWorkspaceErrorMessage: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_selector_error_no_workspace_message)
        var noInternetErrorTitle: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_error_no_internet_title)
        var noInternetErrorMessage: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_error_no_internet_message)
        var genericErrorTitle: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_error_generic_title)
        var genericErrorMessage: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_error_generic_message)
        /**
         * The action button defaults to the retry label.
         */
        var actionButtonTitle: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_error_button_retry)
        var paginationFooterText: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_list_footer)
        var loggingIntoNewWorkspaceTitle: DeferredText =
            DeferredText.Resource(R.string.bb_workspace_selector_logging_in_message)

        /**
         * Named arguments matter here because all eleven parameters share the DeferredText type. A
         * swapped positional argument would still compile and silently show the wrong text.
         */
        fun build(): WorkspaceSelectorScreenTextConfiguration {
            return WorkspaceSelectorScreenTextConfiguration(
                workspaceSelectorTitle = workspaceSelectorTitle,
                workspaceItemSubtitle = workspaceItemSubtitle,
                noWorkspaceErrorTitle = noWorkspaceErrorTitle,
                noWorkspaceErrorMessage = noWorkspaceErrorMessage,
                noInternetErrorTitle = noInternetErrorTitle,
                noInternetErrorMessage = noInternetErrorMessage,
                genericErrorTitle = genericErrorTitle,
                genericErrorMessage = genericErrorMessage,
                actionButtonTitle = actionButtonTitle,
                paginationFooterText = paginationFooterText,
                loggingIntoNewWorkspaceTitle = loggingIntoNewWorkspaceTitle
            )
        }
    }
}

/**
 * Builds a [WorkspaceSelectorScreenTextConfiguration] from the builder defaults changed by [initializer].
 */
public fun WorkspaceSelectorScreenTextConfiguration(
    initializer: WorkspaceSelectorScreenTextConfiguration.Builder.() -> Unit,
): WorkspaceSelectorScreenTextConfiguration = WorkspaceSelectorScreenTextConfiguration.Builder().apply(initializer).build()
