/*
 * Gathers the texts, icons, colors and a sender-name flag used by a message list. These cover
 * titles, empty-state content for the inbox, sent and drafts lists, delete and mark-as-read
 * messages, and placeholders for drafts missing a subject, body or topic. Values start as
 * resource-backed defaults in Builder. They change through its chainable with-methods, or, for the
 * two toolbar colors, by direct assignment. They are then fixed into a MessageListConfiguration
 * with read-only properties when build() runs. The top-level MessageListConfiguration function
 * wraps that sequence: it makes a fresh Builder, runs the caller's lambda on it, then builds.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.messages.R

/**
 * The constructor is private, so callers outside the class go through Builder, whose build()
 * passes each value by name. As a data class, equals, hashCode and toString cover every
 * constructor property. Two configurations built from the same values therefore compare equal as
 * far as their component types compare equal.
 */
data class MessageListConfiguration private constructor(

    val title: DeferredText,

    val inboxTitle: DeferredText,

    val sentTitle: DeferredText,

    val draftsTitle: DeferredText,

    val selectedItemsTitle: FormatText,

    val inboxEmptyDrawable: IconResource,

    val inboxEmptyTitle: DeferredText,

    val inboxEmptySubtitle: DeferredText,

    val sentEmptyDrawable: IconResource,

    val sentEmptyTitle: DeferredText,

    val sentEmptySubtitle: DeferredText,

    val draftsEmptyDrawable: IconResource,

    val draftsEmptyTitle: DeferredText,

    val draftsEmptySubtitle: DeferredText,

    val deleteDrawable: IconResource,

    val deleteTitle: DeferredText,

    val deleteSuccessSnackbarMessage: DeferredText,

    val deleteDraftsDrawable: IconResource,

    val deleteDraftsTitle: DeferredText,

    val deleteDraftsSuccessSnackbarMessage: DeferredText,

    val markAsReadSuccessSnackbarMessage: DeferredText,

    val draftMissingSubjectText: DeferredText,

    val draftMissingBodyText: DeferredText,

    val draftMissingTopicText: DeferredText,

    /**
     * Color of the list item avatar background.
     */
    @Deprecated(message = "Use listItemAvatarBackgroundColor from MessagesConfiguration")
    val listItemAvatarBackgroundColor: TextColor?,

    /**
     * Color of the list item avatar text.
     */
    @Deprecated(message = "Use listItemAvatarTextColor from MessagesConfiguration")
    val listItemAvatarTextColor: TextColor?,

    val senderNameEnabled: BooleanValueSource,

    val attachmentIconDrawable: IconResource,

    /**
     * Icon Drawable for the list item avatar.
     */
    @Deprecated(message = "Use messagesIcon from MessagesConfiguration")
    val listItemAvatarIconDrawable: IconResource?,


    val listItemSelectedAvatarBackgroundColor: TextColor?,

    val listItemSelectedAvatarIconDrawable: IconResource,

    /**
     * The color of the toolbar.
     */
    val toolbarColor: TextColor?,

    /**
     * The color to be used for text on the toolbar.
     */
    val colorOnToolbar: TextColor?
) {

    // Starts with a default for every property. Each with-method overwrites one field and returns
    // this same builder, so calls chain and a repeated call keeps the last value. build() may run
    // more than once: each call makes a new configuration from the values at that moment, and
    // later builder changes do not reach configurations already built.
    class Builder {

        /**
         * Defaults like this one hold a string resource id wrapped in DeferredText.Resource, not
         * the text itself.
         */
        var title: DeferredText =
            DeferredText.Resource(R.string.message_list_title)
            /**
             * With an internal setter, code outside this module can read the property but writes
             * it only through withTitle; the same holds for the other properties marked internal
             * set.
             */
            internal set

        var inboxTitle: DeferredText =
            DeferredText.Resource(R.string.inbox_title)
            internal set

        var sentTitle: DeferredText =
            DeferredText.Resource(R.string.sent_title)
            internal set

        var draftsTitle: DeferredText =
            DeferredText.Resource(R.string.drafts_title)
            internal set

        /**
         * Typed FormatText, not DeferredText like the other titles, so withSelectedItemsTitle also
         * takes a FormatText.
         */
        var selectedItemsTitle: FormatText =
            FormatText.ResourceText(R.string.message_list_selected_items_title)
            internal set

        /**
         * Inbox, sent and drafts empty states all default to the same drawable, but they are
         * separate fields, so overriding one leaves the other two unchanged.
         */
        var inboxEmptyDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_message_list_empty)
            internal set

        var inboxEmptyTitle: DeferredText =
            DeferredText.Resource(R.string.inbox_empty_title)
            internal set

        var inboxEmptySubtitle: DeferredText =
            DeferredText.Resource(R.string.inbox_empty_subtitle)
            internal set

        var sentEmptyDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_message_list_empty)
            internal set

        var sentEmptyTitle: DeferredText =
            DeferredText.Resource(R.string.sent_empty_title)
            internal set

        var sentEmptySubtitle: DeferredText =
            DeferredText.Resource(R.string.sent_empty_subtitle)
            internal set

        var draftsEmptyDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_message_list_empty)
            internal set

        var draftsEmptyTitle: DeferredText =
            DeferredText.Resource(R.string.drafts_empty_title)
            internal set

        var draftsEmptySubtitle: DeferredText =
            DeferredText.Resource(R.string.drafts_empty_subtitle)
            internal set

        /**
         * Delete and delete-drafts share this default icon yet stay independent;
         * withDeleteDrawable and withDeleteDraftsDrawable each change only their own field.
         */
        var deleteDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_delete_conversation)
            internal set

        var deleteTitle: DeferredText =
            DeferredText.Resource(R.string.message_list_delete_title)
            internal set

        var deleteSuccessSnackbarMessage: DeferredText =
            DeferredText.Resource(R.string.message_list_conversations_deleted)
            internal set

        var deleteDraftsDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_delete_conversation)
            internal set

        var deleteDraftsTitle: DeferredText =
            DeferredText.Resource(R.string.message_list_delete_draft)
            internal set

        var deleteDraftsSuccessSnackbarMessage: DeferredText =
            DeferredText.Resource(R.string.message_list_drafts_deleted)
            internal set

        var markAsReadSuccessSnackbarMessage: DeferredText =
            DeferredText.Resource(R.string.message_list_conversations_marked_as_read)
            internal set

        var draftMissingSubjectText: DeferredText =
            DeferredText.Resource(R.string.message_list_draft_missing_subject)
            internal set

        var draftMissingBodyText: DeferredText =
            DeferredText.Resource(R.string.message_list_draft_missing_body)
            internal set

        var draftMissingTopicText: DeferredText =
            DeferredText.Resource(R.string.message_list_draft_missing_topic)
            internal set

        /**
         * Defaults to null. It has an internal setter and no with-method in this builder, so
         * callers outside the module leave it null, and build() passes it through as is.
         */
        @Deprecated(message = "Use listItemAvatarBackgroundColor from MessagesConfiguration")
        var listItemAvatarBackgroundColor: TextColor? = null
            internal set

        /**
         * Same as the background color above: null by default, settable only inside the module,
         * passed unchanged to build().
         */
        @Deprecated(message = "Use listItemAvatarTextColor from MessagesConfiguration")
        var listItemAvatarTextColor: TextColor? = null
            internal set

        /**
         * Wrapped in BooleanValueSource rather than a plain Boolean; the default is a constant
         * true.
         */
        var senderNameEnabled: BooleanValueSource =
            BooleanValueSource.Constant(true)
            internal set

        var attachmentIconDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_attachment)
            internal set

        /**
         * Null by default; from outside the module only the deprecated
         * withListItemAvatarIconDrawable writes it.
         */
        @Deprecated(message = "Use messagesIcon from MessagesConfiguration")
        var listItemAvatarIconDrawable: IconResource? = null
            internal set

        /**
         * Null unless withListItemSelectedAvatarBackgroundColor is called. That method takes a
         * non-null color, so it cannot reset the field back to null.
         */
        var listItemSelectedAvatarBackgroundColor: TextColor? = null
            internal set

        /**
         * Non-null, unlike the selected avatar background color, so the selected state always
         * carries an icon.
         */
        var listItemSelectedAvatarIconDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_conversation_selected)
            internal set

        /**
         * Unlike the properties above, the setter is public and no with-method exists. Callers
         * assign it directly, for example inside the initializer lambda, and it stays null
         * otherwise.
         */
        var toolbarColor: TextColor? = null

        /**
         * Same public setter and null default as toolbarColor, and likewise set by plain
         * assignment.
         */
        var colorOnToolbar: TextColor? = null

        /**
         * Every with-method uses apply, which runs the assignment and returns the builder itself
         * so the next call can chain on it.
         */
        fun withListItemSelectedAvatarBackgroundColor(color: TextColor) = apply {
            listItemSelectedAvatarBackgroundColor = color
        }

        /**
         * The parameter shadows the property, hence this. on the left side; the other with-methods
         * with matching names follow the same pattern.
         */
        fun withMarkAsReadSuccessSnackbarMessage(markAsReadSuccessSnackbarMessage: DeferredText) = apply {
            this.markAsReadSuccessSnackbarMessage = markAsReadSuccessSnackbarMessage
        }

        fun withSelectedItemsTitle(selectedItemsTitle: FormatText) = apply {
            this.selectedItemsTitle = selectedItemsTitle
        }

        /**
         * Replaces the default Constant(true) with whatever source is passed.
         */
        fun withSenderNameEnabled(enabled: BooleanValueSource) = apply {
            this.senderNameEnabled = enabled
        }

        fun withAttachmentIconDrawable(drawable: IconResource) = apply {
            this.attachmentIconDrawable = drawable
        }

        fun withSentEmptyDrawable(sentEmptyDrawable: IconResource) = apply {
            this.sentEmptyDrawable = sentEmptyDrawable
        }

        fun withDeleteDraftsDrawable(deleteDraftsDrawable: IconResource) = apply {
            this.deleteDraftsDrawable = deleteDraftsDrawable
        }

        fun withSentTitle(sentTitle: DeferredText) = apply {
            this.sentTitle = sentTitle
        }

        /**
         * Separate from deleteSuccessSnackbarMessage, so setting one leaves the other at its
         * default.
         */
        fun withDeleteDraftsSuccessSnackbarMessage(deleteDraftsSuccessSnackbarMessage: DeferredText) = apply {
            this.deleteDraftsSuccessSnackbarMessage = deleteDraftsSuccessSnackbarMessage
        }

        fun withTitle(title: DeferredText) = apply {
            this.title = title
        }

        fun withDeleteDraftsTitle(deleteDraftsTitle: DeferredText) = apply {
            this.deleteDraftsTitle = deleteDraftsTitle
        }

        fun withDeleteDrawable(deleteDrawable: IconResource) = apply {
            this.deleteDrawable = deleteDrawable
        }

        /**
         * Same chaining as the others, written on one line; no this. is needed because the
         * parameter is named drawable.
         */
        fun withListItemSelectedAvatarIconDrawable(drawable: IconResource) =
            apply { listItemSelectedAvatarIconDrawable = drawable }

        fun withDeleteSuccessSnackbarMessage(deleteSuccessSnackbarMessage: DeferredText) = apply {
            this.deleteSuccessSnackbarMessage = deleteSuccessSnackbarMessage
        }

        fun withDeleteTitle(deleteTitle: DeferredText) = apply {
            this.deleteTitle = deleteTitle
        }

        /**
         * The three draft-missing texts are independent fields; each one that should differ from
         * its default needs its own call.
         */
        fun withDraftMissingBodyText(draftMissingBodyText: DeferredText) = apply {
            this.draftMissingBodyText = draftMissingBodyText
        }

        fun withDraftMissingSubjectText(draftMissingSubjectText: DeferredText) = apply {
            this.draftMissingSubjectText = draftMissingSubjectText
        }

        fun withDraftMissingTopicText(draftMissingTopicText: DeferredText) = apply {
            this.draftMissingTopicText = draftMissingTopicText
        }

        fun withDraftsEmptyDrawable(draftsEmptyDrawable: IconResource) = apply {
            this.draftsEmptyDrawable = draftsEmptyDrawable
        }

        fun withDraftsEmptySubtitle(draftsEmptySubtitle: DeferredText) = apply {
            this.draftsEmptySubtitle = draftsEmptySubtitle
        }

        fun withDraftsEmptyTitle(draftsEmptyTitle: DeferredText) = apply {
            this.draftsEmptyTitle = draftsEmptyTitle
        }

        fun withDraftsTitle(draftsTitle: DeferredText) = apply {
            this.draftsTitle = draftsTitle
        }

        fun withSentEmptySubtitle(sentEmptySubtitle: DeferredText) = apply {
            this.sentEmptySubtitle = sentEmptySubtitle
        }

        fun withSentEmptyTitle(sentEmptyTitle: DeferredText) = apply {
            this.sentEmptyTitle = sentEmptyTitle
        }

        /**
         * Replaces only the inbox drawable; sent and drafts keep the shared default until their
         * own with-methods run.
         */
        fun withInboxEmptyDrawable(inboxEmptyDrawable: IconResource) = apply {
            this.inboxEmptyDrawable = inboxEmptyDrawable
        }

        fun withInboxEmptySubtitle(inboxEmptySubtitle: DeferredText) = apply {
            this.inboxEmptySubtitle = inboxEmptySubtitle
        }

        fun withInboxEmptyTitle(inboxEmptyTitle: DeferredText) = apply {
            this.inboxEmptyTitle = inboxEmptyTitle
        }

        fun withInboxTitle(inboxTitle: DeferredText) = apply {
            this.inboxTitle = inboxTitle
        }

        /**
         * Deprecated like the field it writes. Together with
         * withListItemSelectedAvatarBackgroundColor, it is one of two with-methods that fill a
         * nullable builder field.
         */
        @Deprecated(message = "Use messagesIcon from MessagesConfiguration")
        fun withListItemAvatarIconDrawable(drawable: IconResource) = apply {
            listItemAvatarIconDrawable = drawable
        }

        /**
         * Copies the current value of each builder property into the private constructor by name,
         * with no validation, so unset nullable colors and icons arrive as null. Example:
         * Builder().withTitle(t).withTitle(u).build() yields title u and every other property at
         * its default.
         */
        fun build() = MessageListConfiguration(
            title = title,
            inboxTitle = inboxTitle,
            sentTitle = sentTitle,
            draftsTitle = draftsTitle,
            selectedItemsTitle = selectedItemsTitle,
            inboxEmptyDrawable = inboxEmptyDrawable,
            inboxEmptyTitle = inboxEmptyTitle,
            inboxEmptySubtitle = inboxEmptySubtitle,
            sentEmptyDrawable = sentEmptyDrawable,
            sentEmptyTitle = sentEmptyTitle,
            sentEmptySubtitle = sentEmptySubtitle,
            draftsEmptyDrawable = draftsEmptyDrawable,
            draftsEmptyTitle = draftsEmptyTitle,
            draftsEmptySubtitle = draftsEmptySubtitle,
            deleteDrawable = deleteDrawable,
            deleteTitle = deleteTitle,
            deleteSuccessSnackbarMessage = deleteSuccessSnackbarMessage,
            deleteDraftsDrawable = deleteDraftsDrawable,
            deleteDraftsTitle = deleteDraftsTitle,
            deleteDraftsSuccessSnackbarMessage = deleteDraftsSuccessSnackbarMessage,
            markAsReadSuccessSnackbarMessage = markAsReadSuccessSnackbarMessage,
            draftMissingSubjectText = draftMissingSubjectText,
            draftMissingBodyText = draftMissingBodyText,
            draftMissingTopicText = draftMissingTopicText,
            listItemAvatarBackgroundColor = listItemAvatarBackgroundColor,
            listItemAvatarTextColor = listItemAvatarTextColor,
            senderNameEnabled = senderNameEnabled,
            attachmentIconDrawable = attachmentIconDrawable,
            listItemAvatarIconDrawable = listItemAvatarIconDrawable,
            listItemSelectedAvatarBackgroundColor = listItemSelectedAvatarBackgroundColor,
            listItemSelectedAvatarIconDrawable = listItemSelectedAvatarIconDrawable,
            toolbarColor = toolbarColor,
            colorOnToolbar = colorOnToolbar,
        )
    }
}

/**
 * Builds a [MessageListConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun MessageListConfiguration(initializer: MessageListConfiguration.Builder.() -> Unit): MessageListConfiguration = MessageListConfiguration.Builder().apply(initializer).build()
