/*
 * Collects the texts, length limits, attachment rules and toolbar colors for a message-compose
 * screen into one immutable value. The constructor is private, so callers go through the nested
 * builder, either directly or through the top-level factory function, which runs a lambda on a
 * fresh builder and then calls build. The builder starts from default string resources and
 * numbers. Its with* methods or plain property assignments replace those defaults, and build
 * copies whatever each property holds at that moment into a new configuration. No value is checked
 * on the way, so the screen receives every limit and list exactly as it was set.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.messages.R

/**
 * Because this is a data class, equals and hashCode are generated from all properties. For
 * attachmentMimeTypes they compare the array reference, not its contents, so two configurations
 * built from different arrays with the same types are not equal.
 */
data class ComposeMessageConfiguration private constructor(
    val title: DeferredText,
    val replyTitle: DeferredText,
    val topicLabel: DeferredText,
    val topicHint: DeferredText,
    val subjectLabel: DeferredText,
    val bodyLabel: DeferredText,
    val attachmentLabel: DeferredText,
    val errorSnackbarMessage: DeferredText,
    val successSnackbarMessage: DeferredText,
    val topicLoadingFailedMessage: DeferredText,
    val requiredFieldMessage: DeferredText,
    val limitExceededMessage: DeferredText,
    val subjectMaxCount: Int,
    val bodyMaxCount: Int,
    val attachmentMaxFileSize: Int,
    val attachmentSizeLimitExceededSnackbarMessage: FormatText,
    val selectFileText: DeferredText,
    val selectPictureText: DeferredText,
    val takePictureText: DeferredText,
    val uploadErrorText: DeferredText,
    val errorMessageSendDialogTitle: DeferredText,
    val errorMessageSendDialogText: DeferredText,
    val errorMessageSendDialogOk: DeferredText,
    val errorTakePictureDialogTitle: DeferredText,
    val errorTakePictureDialogText: DeferredText,
    val errorTakePictureDialogOk: DeferredText,
    val draftSavedText: DeferredText,
    val errorDraftSave: DeferredText,
    val attachmentMimeTypes: Array<String>,
    val toolbarColor: TextColor?,
    val colorOnToolbar: TextColor?
) {
    /**
     * A mutable holder for the configuration's values. Every property is a public var, so callers
     * can assign it directly or use the matching with* method. Because the properties stay
     * mutable, one builder can produce several configurations: change a value between build calls
     * and the next result reflects it.
     */
    class ComposeMessageConfigurationBuilder {
        var title: DeferredText = DeferredText.Resource(R.string.messages_compose_title)
        /**
         * Unlike the other texts, this default is a Constant rather than a Resource. No with*
         * method exists for it, so it can only be changed by assigning the property, for example
         * inside the initializer lambda of the top-level factory.
         */
        var replyTitle: DeferredText = DeferredText.Constant("")
        var topicLabel: DeferredText = DeferredText.Resource(R.string.messages_compose_topic)
        var topicHint: DeferredText = DeferredText.Resource(R.string.messages_compose_topic_hint)
        var subjectLabel: DeferredText = DeferredText.Resource(R.string.messages_compose_subject)
        var bodyLabel: DeferredText = DeferredText.Resource(R.string.messages_compose_message)
        var attachmentLabel: DeferredText = DeferredText.Resource(R.string.messages_compose_attachment)
        var errorSnackbarMessage: DeferredText = DeferredText.Resource(R.string.messages_compose_send_failed)
        var successSnackbarMessage: DeferredText = DeferredText.Resource(R.string.messages_compose_send_success)
        var topicLoadingFailedMessage: DeferredText = DeferredText.Resource(R.string.messages_compose_topic_loading_failed)
        var requiredFieldMessage: DeferredText = DeferredText.Resource(R.string.messages_compose_required_field)
        var limitExceededMessage: DeferredText = DeferredText.Resource(R.string.messages_compose_limit_exceeded)
        /**
         * The builder places no range on the three limits. Zero or negative values reach the
         * configuration unchanged, so any check must happen where the limits are used.
         */
        var subjectMaxCount: Int = 100
        var bodyMaxCount: Int = 300
        /**
         * The number is passed through as given, and its unit is not fixed here. The code that
         * compares file sizes against it decides what the value means.
         */
        var attachmentMaxFileSize: Int = 10
        /**
         * This is the only message typed as FormatText rather than DeferredText. Its setter
         * therefore takes a FormatText, and a DeferredText cannot be passed in its place.
         */
        var attachmentSizeLimitExceededSnackbarMessage: FormatText = FormatText.ResourceText(R.string.messages_compose_attachment_size_limit_exceeded)
        var selectFileText: DeferredText = DeferredText.Resource(R.string.messages_compose_select_file)
        var selectPictureText: DeferredText = DeferredText.Resource(R.string.messages_compose_select_picture)
        var takePictureText: DeferredText = DeferredText.Resource(R.string.messages_compose_take_picture)
        var uploadErrorText: DeferredText = DeferredText.Resource(R.string.messages_compose_upload_attachment_error)
        var errorMessageSendDialogTitle: DeferredText = DeferredText.Resource(R.string.messages_compose_error_message_send_dialog_title)
        var errorMessageSendDialogText: DeferredText = DeferredText.Resource(R.string.messages_compose_error_message_send_dialog_text)
        var errorMessageSendDialogOk: DeferredText = DeferredText.Resource(R.string.messages_compose_error_message_send_dialog_ok)
        var errorTakePictureDialogTitle: DeferredText = DeferredText.Resource(R.string.messages_compose_error_take_picture_dialog_title)
        var errorTakePictureDialogText: DeferredText = DeferredText.Resource(R.string.messages_compose_error_take_picture_dialog_text)
        var errorTakePictureDialogOk: DeferredText = DeferredText.Resource(R.string.messages_compose_error_take_picture_dialog_ok)
        var draftSavedText: DeferredText = DeferredText.Resource(R.string.messages_compose_draft_saved)
        /**
         * Like replyTitle, this field has no with* method and is changed only by assigning the
         * property directly.
         */
        var errorDraftSave: DeferredText = DeferredText.Resource(R.string.messages_compose_draft_not_saved)
        /**
         * The default holds four MIME strings. The array object is handed to build as is, so
         * changing its elements later also changes every configuration built with it.
         */
        var attachmentMimeTypes: Array<String> = arrayOf("image/png", "image/jpeg", "image/jpg", "application/pdf")

        /**
         * Both colors default to null and have no with* setters. Unless a caller assigns them,
         * build passes null through, and the consumer must handle the missing color.
         */
        var toolbarColor: TextColor? = null
        var colorOnToolbar: TextColor? = null

        /**
         * Each with* method assigns one property and returns this same builder through apply, so
         * calls can be chained. Setting a property twice keeps the last value, for example
         * withTitle(a).withTitle(b) builds with b.
         */
        fun withTitle(title: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.title = title }

        fun withTopicLabel(topicLabel: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.topicLabel = topicLabel }

        fun withTopicHint(topicHint: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.topicHint = topicHint }

        fun withSubjectLabel(subjectLabel: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.subjectLabel = subjectLabel }

        fun withBodyLabel(bodyLabel: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.bodyLabel = bodyLabel }

        fun withAttachmentLabel(attachmentLabel: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.attachmentLabel = attachmentLabel }

        /**
         * The two snackbar texts are separate properties, so setting one leaves the other at its
         * resource default.
         */
        fun withErrorSnackbarMessage(errorSnackbarMessage: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.errorSnackbarMessage = errorSnackbarMessage }

        fun withSuccessSnackbarMessage(successSnackbarMessage: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.successSnackbarMessage = successSnackbarMessage }

        fun withTopicLoadingFailedMessage(topicLoadingFailedMessage: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.topicLoadingFailedMessage = topicLoadingFailedMessage }

        fun withRequiredFieldMessage(requiredFieldMessage: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.requiredFieldMessage = requiredFieldMessage }

        fun withLimitExceededMessage(limitExceededMessage: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.limitExceededMessage = limitExceededMessage }

        /**
         * The limit is stored without validation. For example, withSubjectMaxCount(0) produces a
         * configuration whose subjectMaxCount is 0.
         */
        fun withSubjectMaxCount(subjectMaxCount: Int): ComposeMessageConfigurationBuilder =
            apply { this.subjectMaxCount = subjectMaxCount }

        fun withBodyMaxCount(bodyMaxCount: Int): ComposeMessageConfigurationBuilder =
            apply { this.bodyMaxCount = bodyMaxCount }

        fun withAttachmentMaxFileSize(attachmentMaxFileSize: Int): ComposeMessageConfigurationBuilder =
            apply { this.attachmentMaxFileSize = attachmentMaxFileSize }

        /**
         * The parameter is a FormatText, matching the property type, unlike the neighbouring
         * setters, which all take DeferredText.
         */
        fun withAttachmentSizeLimitExceededSnackbarMessage(attachmentSizeLimitExceededSnackbarMessage: FormatText): ComposeMessageConfigurationBuilder =
            apply { this.attachmentSizeLimitExceededSnackbarMessage = attachmentSizeLimitExceededSnackbarMessage }

        fun withSelectFileText(selectFileText: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.selectFileText = selectFileText }

        fun withSelectPictureText(selectPictureText: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.selectPictureText = selectPictureText }

        fun withTakePictureText(takePictureText: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.takePictureText = takePictureText }

        fun withUploadErrorText(uploadErrorText: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.uploadErrorText = uploadErrorText }

        /**
         * The send-error dialog has three texts (title, text and OK label), each replaceable on
         * its own. Any left unset keep their resource defaults.
         */
        fun withErrorMessageSendDialogTitle(errorMessageSendDialogTitle: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.errorMessageSendDialogTitle = errorMessageSendDialogTitle }

        fun withErrorMessageSendDialogText(errorMessageSendDialogText: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.errorMessageSendDialogText = errorMessageSendDialogText }

        fun withErrorMessageSendDialogOk(errorMessageSendDialogOk: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.errorMessageSendDialogOk = errorMessageSendDialogOk }

        /**
         * These three setters mirror the send-error dialog setters but fill the separate
         * take-picture error dialog fields.
         */
        fun withErrorTakePictureDialogTitle(errorTakePictureDialogTitle: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.errorTakePictureDialogTitle = errorTakePictureDialogTitle }

        fun withErrorTakePictureDialogText(errorTakePictureDialogText: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.errorTakePictureDialogText = errorTakePictureDialogText }

        fun withErrorTakePictureDialogOk(errorTakePictureDialogOk: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.errorTakePictureDialogOk = errorTakePictureDialogOk }

        fun withDraftSavedText(draftSavedText: DeferredText): ComposeMessageConfigurationBuilder =
            apply { this.draftSavedText = draftSavedText }

        /**
         * Stores the caller's array itself rather than a copy. Edits the caller makes to that
         * array after build are visible through the built configuration.
         */
        fun withAttachmentMimeTypes(attachmentMimeTypes: Array<String>): ComposeMessageConfigurationBuilder =
            apply { this.attachmentMimeTypes = attachmentMimeTypes }

        /**
         * Each call creates a new configuration from the builder's current property values, passed
         * by name one to one. The builder is left unchanged, so it can be reused. Reference
         * values, including the MIME-type array, are shared between the builder and every
         * configuration it has built.
         */
        fun build(): ComposeMessageConfiguration =
            ComposeMessageConfiguration(
                title = title,
                replyTitle = replyTitle,
                topicLabel = topicLabel,
                topicHint = topicHint,
                subjectLabel = subjectLabel,
                bodyLabel = bodyLabel,
                attachmentLabel = attachmentLabel,
                errorSnackbarMessage = errorSnackbarMessage,
                successSnackbarMessage = successSnackbarMessage,
                topicLoadingFailedMessage = topicLoadingFailedMessage,
                requiredFieldMessage = requiredFieldMessage,
                limitExceededMessage = limitExceededMessage,
                subjectMaxCount = subjectMaxCount,
                bodyMaxCount = bodyMaxCount,
                attachmentMaxFileSize = attachmentMaxFileSize,
                attachmentSizeLimitExceededSnackbarMessage = attachmentSizeLimitExceededSnackbarMessage,
                selectFileText = selectFileText,
                selectPictureText = selectPictureText,
                takePictureText = takePictureText,
                uploadErrorText = uploadErrorText,
                errorMessageSendDialogTitle = errorMessageSendDialogTitle,
                errorMessageSendDialogText = errorMessageSendDialogText,
                errorMessageSendDialogOk = errorMessageSendDialogOk,
                errorTakePictureDialogTitle = errorTakePictureDialogTitle,
                errorTakePictureDialogText = errorTakePictureDialogText,
                errorTakePictureDialogOk = errorTakePictureDialogOk,
                draftSavedText = draftSavedText,
                errorDraftSave = errorDraftSave,
                attachmentMimeTypes = attachmentMimeTypes,
                toolbarColor = toolbarColor,
                colorOnToolbar = colorOnToolbar
            )
    }
}

/**
 * Builds a [ComposeMessageConfiguration] from the defaults of its builder, changed by [initializer].
 */
public fun ComposeMessageConfiguration(initializer: ComposeMessageConfiguration.ComposeMessageConfigurationBuilder.() -> Unit): ComposeMessageConfiguration = ComposeMessageConfiguration.ComposeMessageConfigurationBuilder().apply(initializer).build()
