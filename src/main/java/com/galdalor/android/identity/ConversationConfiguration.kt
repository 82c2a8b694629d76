package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.messages.R

/**
 * Allows to set visual/functional properties to the Conversation module.
 *
 *
 * Following parameters are not null:
 *
 * [notFoundDrawable] Icon to show when no conversation was found. Defaults to R.drawable.ic_conversation_not_found.
 *
 * [notFoundTitle] Title string when no conversation was found. Defaults to R.string.conversation_not_found_title.
 *
 * [notFoundSubtitle] Subtitle string when no conversation was found. Defaults to R.string.conversation_not_found_subtitle.
 *
 * [deleteDialogTitle] The title of the dialog displayed when deleting a thread. Defaults to
 * R.string.conversation_delete_dialog_title.
 *
 * [deleteDialogText] The text of the dialog displayed when deleting a thread. Defaults to
 * R.string.conversation_delete_dialog_text.
 *
 * [deleteDialogConfirm] The confirm button of the dialog displayed when deleting a thread. Defaults to
 * R.string.conversation_delete_dialog_delete.
 *
 * [deleteDialogCancel] The cancel button of the dialog displayed when deleting a thread. Defaults to
 * R.string.conversation_delete_dialog_cancel.
 *
 * [deleteSuccessSnackbarMessage] The success text of the snackbar displayed when deleting a thread. Defaults to
 * R.string.conversation_delete_success.
 *
 * [deleteErrorSnackbarMessage] The error text of the snackbar displayed when an error occurs while deleting a thread.
 * Defaults to R.string.conversation_delete_failed.
 *
 * [deleteDraftSuccessSnackbarMessage] The success text of the snackbar displayed when deleting a draft. Defaults to
 * R.string.conversation_delete_draft_success.
 *
 * [meString] The "Me" label of the profile circle in the conversation messages event. Defaults to
 * R.string.conversation_me.
 *
 * [useMessageIcon] Show message drawable / memberInitials on the profile circle in the conversation messages event.
 *
 * Defaults to true.
 *
 * [groupedAttachmentsIcon] Icon to show for grouped attachments. Defaults to R
 * .drawable.ic_files.
 *
 * [groupedAttachmentsString] String to show on grouped attachments item. Defaults to
 * R.string.conversation_grouped_attachments.
 */
data class ConversationConfiguration private constructor(
    val notFoundDrawable: IconResource,
    val notFoundTitle: DeferredText,
    val notFoundSubtitle: DeferredText,
    val deleteDialogTitle: DeferredText,
    val deleteDialogText: DeferredText,
    val deleteDialogConfirm: DeferredText,
    val deleteDialogCancel: DeferredText,
    val deleteSuccessSnackbarMessage: DeferredText,
    val deleteErrorSnackbarMessage: DeferredText,
    val deleteDraftSuccessSnackbarMessage: DeferredText,
    val meString: DeferredText,
    val useMessageIcon: Boolean,
    val groupedAttachmentsIcon: IconResource,
    val groupedAttachmentsString: FormatText,
    val toolbarColor: TextColor?,
    val colorOnToolbar: TextColor?
) {

    /**
     * The constructor is internal, so only code in this module can create a builder. The
     * configuration's own constructor is private, so outside code gets an instance through
     * build().
     */
    class ConversationConfigurationBuilder internal constructor() {
        /**
         * notFoundDrawable, notFoundTitle, notFoundSubtitle and useMessageIcon have no
         * with-method. They can only be changed by assigning the public var directly.
         */
        var notFoundDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_conversation_not_found)
        var notFoundTitle: DeferredText =
            DeferredText.Resource(R.string.conversation_not_found_title)
        var notFoundSubtitle: DeferredText =
            DeferredText.Resource(R.string.conversation_not_found_subtitle)
        var deleteDialogTitle: DeferredText =
            DeferredText.Resource(R.string.conversation_delete_dialog_title)
        var deleteDialogText: DeferredText =
            DeferredText.Resource(R.string.conversation_delete_dialog_text)
        var deleteDialogConfirm: DeferredText =
            DeferredText.Resource(R.string.conversation_delete_dialog_delete)
        var deleteDialogCancel: DeferredText =
            DeferredText.Resource(R.string.conversation_delete_dialog_cancel)
        var deleteSuccessSnackbarMessage: DeferredText =
            DeferredText.Resource(R.string.conversation_delete_success)
        var deleteErrorSnackbarMessage: DeferredText =
            DeferredText.Resource(R.string.conversation_delete_failed)
        var deleteDraftSuccessSnackbarMessage: DeferredText =
            DeferredText.Resource(R.string.conversation_delete_draft_success)
        var meString: DeferredText = DeferredText.Resource(R.string.conversation_me)
        /**
         * Unlike the other settings, this one is a plain Boolean flag and not a resource.
         */
        var useMessageIcon = true
        var groupedAttachmentsIcon: IconResource =
            IconResource.Resource(R.drawable.ic_files)
        /**
         * This is a FormatText, not a DeferredText, so it takes FormatText values such
         * as ResourceText and not DeferredText.Resource.
         */
        var groupedAttachmentsString: FormatText =
            FormatText.ResourceText(R.string.conversation_grouped_attachments)

        /**
         * These are the only nullable settings and the only ones with no default. They have no
         * with-method, so they stay null unless assigned directly, and build() passes null through
         * unchanged.
         */
        var toolbarColor: TextColor? = null
        var colorOnToolbar: TextColor? = null

        /**
         * The title of the dialog displayed when deleting a thread.
         */
        fun withDeleteDialogTitle(deleteDialogTitle: DeferredText): ConversationConfigurationBuilder {
            // Each with-method only overwrites the field and returns the same builder, so calls
            // can be chained. Repeating a call keeps the last value.
            this.deleteDialogTitle = deleteDialogTitle
            return this
        }

        /**
         * The text of the dialog displayed when deleting a thread.
         */
        fun withDeleteDialogText(deleteDialogText: DeferredText): ConversationConfigurationBuilder {
            this.deleteDialogText = deleteDialogText
            return this
        }

        /**
         * The confirm button of the dialog displayed when deleting a thread.
         */
        fun withDeleteDialogConfirm(
            deleteDialogConfirm: DeferredText
        ): ConversationConfigurationBuilder {
            this.deleteDialogConfirm = deleteDialogConfirm
            return this
        }

        /**
         * The cancel button of the dialog displayed when deleting a thread.
         */
        fun withDeleteDialogCancel(
            deleteDialogCancel: DeferredText
        ): ConversationConfigurationBuilder {
            this.deleteDialogCancel = deleteDialogCancel
            return this
        }

        /**
         * The success text of the snackbar displayed when deleting a thread.
         */
        fun withDeleteSuccessSnackbarMessage(
            deleteSuccessSnackbarMessage: DeferredText
        ): ConversationConfigurationBuilder {
            this.deleteSuccessSnackbarMessage = deleteSuccessSnackbarMessage
            return this
        }

        /**
         * The error text of the snackbar displayed when an error occurred while deleting a thread.
         */
        fun withDeleteErrorSnackbarMessage(
            deleteErrorSnackbarMessage: DeferredText
        ): ConversationConfigurationBuilder {
            this.deleteErrorSnackbarMessage = deleteErrorSnackbarMessage
            return this
        }

        /**
         * The success text of the snackbar displayed when deleting a draft.
         */
        fun withDeleteDraftSuccessSnackbarMessage(
            deleteDraftSuccessSnackbarMessage: DeferredText
        ): ConversationConfigurationBuilder {
            this.deleteDraftSuccessSnackbarMessage = deleteDraftSuccessSnackbarMessage
            return this
        }

        /**
         * The "Me" label of the profile circle in the conversation messages event.
         */
        fun withMeString(meString: DeferredText): ConversationConfigurationBuilder {
            this.meString = meString
            return this
        }

        /**
         * Icon to show for grouped attachments.
         */
        fun withGroupedAttachmentsIcon(
            groupedAttachmentsIcon: IconResource
        ): ConversationConfigurationBuilder {
            this.groupedAttachmentsIcon = groupedAttachmentsIcon
            return this
        }

        /**
         * String to show on grouped attachments item.
         */
        fun withGroupedAttachmentsString(
            groupedAttachmentsString: FormatText
        ): ConversationConfigurationBuilder {
            this.groupedAttachmentsString = groupedAttachmentsString
            return this
        }

        /**
         * The arguments are positional and most share the DeferredText type. Swapping two of them,
         * or reordering the constructor, still compiles but shows the wrong text. Values are read
         * at call time, so the builder can be changed and built again to produce a separate
         * configuration. Reassigning a builder field afterwards does not alter an instance that
         * was already built.
         */
        fun build(): ConversationConfiguration {
            return ConversationConfiguration(
                notFoundDrawable,
                notFoundTitle,
                notFoundSubtitle,
                deleteDialogTitle,
                deleteDialogText,
                deleteDialogConfirm,
                deleteDialogCancel,
                deleteSuccessSnackbarMessage,
                deleteErrorSnackbarMessage,
                deleteDraftSuccessSnackbarMessage,
                meString,
                useMessageIcon,
                groupedAttachmentsIcon,
                groupedAttachmentsString,
                toolbarColor,
                colorOnToolbar,
            )
        }
    }
}

/**
 * Builds a [ConversationConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ConversationConfiguration(initializer: ConversationConfiguration.ConversationConfigurationBuilder.() -> Unit): ConversationConfiguration = ConversationConfiguration.ConversationConfigurationBuilder().apply(initializer).build()
