package com.galdalor.android.identity

import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.galdalor.android.retail.journey.rtc.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for Chat screen.
 *
 * Instance of this class can be created using [LiveChatScreenConfiguration.Builder].
 *
 * @param title A string unit that will be displayed as title.
 * @param navigationIcon A [IconResource] that will be displayed as navigation up button.
 * @param navigationIconContentDescription Android accessibility description for the navigation button, for screen readers.
 * @param endChatMenuItemIcon A Android icon for "End chat" action button in top app bar.
 * @param endChatMenuItemTooltipText Tooltip text for "End chat" action button in top app bar.
 * @param endChatMenuItemTextColor Text color for "End chat" action button in top app bar.
 * @param chatMessageHint Message application chat message hint text.
 * @param maxChatMessageLineCount Max message input field lines count.
 * @param endChatAlertTitle End chat alert dialog title text.
 * @param endChatLeaveQueueMessage End chat queue dialog message text.
 * @param endChatEndConversationMessage End chat ended dialog message text.
 * @param endChatAlertConfirmText End chat alert dialog positive button text.
 * @param endChatAlertCancelText End chat alert dialog negative button text.
 * @param endChatNoInternetSnackbarMessage End chat no internet Snackbar message text.
 * @param endChatNoInternetSnackbarActionButtonText End chat no internet Snackbar action text.
 * @param endChatLoadingFailedSnackbarMessage End chat failed loading message text.
 * @param endChatLoadingFailedSnackbarActionButtonText End chat failed loading action button text.
 * @param sentErrorInfoMessage Sent error tooltip's message text for sent messages with failure status.
 * @param sentErrorIcon Resource ID or Android [Drawable] or [IconResource] which
 * will be used as the error indicator icon, for resource messages with failure status.
 * @param messageRetryText Text of the retry action which will be displayed after error indicator.
 * @param firstMessageText Text of the first message that will be displayed in the chat.
 * @param loadingFailedTitle String to be displayed as loading failed title.
 * @param loadingFailedMessage String to be displayed as loading failed message.
 * @param loadingFailedPrimaryActionTitle String to be displayed on the primary action button on the loading failed screen.
 * @param noInternetTitle String to be displayed as no internet connection title.
 * @param noInternetMessage String to be displayed as no internet connection message.
 * @param noInternetPrimaryActionTitle String to be displayed on the primary action button on the no internet screen.
 * @param sentMessageBackgroundColor The background color of the sent message.
 * @param failedMessageBackgroundColor The background color of the failed message.
 * @param receivedMessageBackgroundColor The background color of the received message.
 * @param rtcDateTimeFormatter Date and time format for the time stamps in the composable.
 * @param conversationAcceptedMessage A custom text to display when a conversation is accepted.
 * @param conversationEndedMessage A custom text to display when a conversation is ended.
 * @param conversationCreationFailedTitle String to be displayed as creation failed title.
 * @param conversationCreationFailedMessage String to be displayed as conversation creation failed message.
 * @param conversationCreationFailedPrimaryActionTitle String to be displayed on the primary action button on the conversation creation failed screen.
 * @param isTypingText String to be displayed when typing state begins.
 * @param senderAliasName String to be displayed before the topic name within the sender alias.
 * @param sendButtonIcon Send icon to be displayed at the end of the text field.
 * @param typingIndicatorIcon Typing indicator icon to be displayed as an animation.
 *
 * @param navigationIcon A Android icon for navigation up button.
 * @param navigationIconContentDescription Android accessibility description for the navigation button, for screen readers.
 * @param endChatMenuItemIcon A Android icon for "End chat" action button in top app bar.
 * @param endChatMenuItemTooltipText Tooltip text for "End chat" action button in top app bar.
 * @param endChatMenuItemTextColor Text color for "End chat" action button in top app bar.
 * @param chatMessageHint Message application chat message hint text.
 * @param maxChatMessageLineCount Max message input field lines count. By default [DEFAULT_MAX_CHAT_MESSAGE_LINE_COUNT]
 * @param endChatAlertTitle End chat alert dialog title text.
 * @param endChatLeaveQueueMessage End chat queue dialog message text.
 * @param endChatEndConversationMessage End chat ended dialog message text.
 * @param endChatAlertConfirmText End chat alert dialog positive button text.
 * @param endChatAlertCancelText End chat alert dialog negative button text.
 * @param endChatNoInternetSnackbarMessage End chat no internet Snackbar message text.
 * @param endChatNoInternetSnackbarActionButtonText End chat no internet Snackbar action text.
 * @param endChatLoadingFailedSnackbarMessage End chat failed loading message text.
 * @param endChatLoadingFailedSnackbarActionButtonText End chat failed loading action button text.
 * @param sentErrorInfoMessage Sent error tooltip's message text for sent messages with failure status.
 * @param sentErrorIcon Resource ID or Android [Drawable] which will be used as the error indicator icon, for resource messages with failure status.
 * @param messageRetryText Text of the retry action which will be displayed after error indicator.
 * @param firstMessageText Text of the first message that will be displayed in the chat.
 * @param loadingFailedTitle Text to be displayed as loading failed title.
 * @param loadingFailedMessage Text to be displayed as loading failed message.
 * @param loadingFailedPrimaryActionTitle Text to be displayed on the primary action button on the loading failed screen.
 * @param noInternetTitle Text to be displayed as no internet connection title.
 * @param noInternetMessage Text to be displayed as no internet connection message.
 * @param noInternetPrimaryActionTitle Text to be displayed on the primary action button on the no internet screen.
 * @param sentMessageBackgroundColor The background color of the sent message.
 * @param failedMessageBackgroundColor The background color of the failed message.
 * @param receivedMessageBackgroundColor The background color of the received message.
 * @param conversationAcceptedMessage A custom text to display when a conversation is accepted.
 * @param conversationEndedMessage A custom text to display when a conversation is ended.
 */
class LiveChatScreenConfiguration private constructor(
    val title: DeferredText,
    val navigationIcon: IconResource,
    val navigationIconContentDescription: DeferredText,
    val endChatMenuItemIcon: IconResource?,
    val endChatMenuItemTooltipText: DeferredText,
    val endChatMenuItemTextColor: TextColor,
    val chatMessageHint: DeferredText,
    val maxChatMessageLineCount: Int,
    val endChatAlertTitle: DeferredText,
    val endChatLeaveQueueMessage: DeferredText,
    val endChatEndConversationMessage: DeferredText,
    val endChatAlertConfirmText: DeferredText,
    val endChatAlertCancelText: DeferredText,
    val endChatNoInternetSnackbarMessage: DeferredText,
    val endChatNoInternetSnackbarActionButtonText: DeferredText,
    val endChatLoadingFailedSnackbarMessage: DeferredText,
    val endChatLoadingFailedSnackbarActionButtonText: DeferredText,
    val sentErrorInfoMessage: DeferredText,
    val sentErrorIcon: IconResource,
    val messageRetryText: DeferredText,
    val firstMessageText: DeferredText,
    val loadingFailedTitle: DeferredText,
    val loadingFailedMessage: DeferredText,
    val loadingFailedPrimaryActionTitle: DeferredText,
    val noInternetTitle: DeferredText,
    val noInternetMessage: DeferredText,
    val noInternetPrimaryActionTitle: DeferredText,
    val sentMessageBackgroundColor: TextColor,
    val failedMessageBackgroundColor: TextColor,
    val receivedMessageBackgroundColor: TextColor,
    val rtcDateTimeFormatter: RtcDateTimeFormatter,
    val conversationAcceptedMessage: DeferredText,
    val conversationEndedMessage: DeferredText,
    val conversationCreationFailedTitle: DeferredText,
    val conversationCreationFailedMessage: DeferredText,
    val conversationCreationFailedPrimaryActionTitle: DeferredText,
    val isTypingText: DeferredText,
    val senderAliasName: DeferredText,
    val sendButtonIcon: IconResource,
    val typingIndicatorIcon: IconResource,
) {

    // Configuration is done through public var properties, not setter methods that return the
    // builder, so the builder-style lint check is suppressed for this class.
    @Suppress("BuilderSetStyle")
    class Builder {

        /**
         * Property initializers read the companion values when the Builder is created. Changing a
         * companion default affects every new Builder and leaves existing ones untouched.
         */
        var title: DeferredText = defaultTitle
        var navigationIcon: IconResource = defaultHomeAsUpIcon
        var navigationIconContentDescription: DeferredText = defaultNavigationBackDescription
        /**
         * This is the only optional property, and its default is null. equals and hashCode both
         * handle the null case explicitly.
         */
        var endChatMenuItemIcon: IconResource? = null
        var endChatMenuItemTooltipText: DeferredText = defaultEndChatTooltipText
        var endChatMenuItemTextColor: TextColor = defaultPrimaryColorTint
        var chatMessageHint: DeferredText = defaultMessageHint
        /**
         * No validation happens on assignment or in build(). Whatever Int is set here is what the
         * chat input receives.
         */
        var maxChatMessageLineCount: Int = DEFAULT_MAX_CHAT_MESSAGE_LINE_COUNT
        var endChatAlertTitle: DeferredText = defaultEndChatAlertTitle
        var endChatLeaveQueueMessage: DeferredText = defaultEndChatLeaveQueueMessage
        var endChatEndConversationMessage: DeferredText = defaultEndChatEndConversationMessage
        var endChatAlertConfirmText: DeferredText = defaultEndChatAlertConfirmText
        var endChatAlertCancelText: DeferredText = defaultEndChatAlertCancelText
        /**
         * The snackbar message defaults to the string the companion names as the no-internet alert
         * title. Both the end-chat dialog and the snackbar wording come from the same resource
         * group.
         */
        var endChatNoInternetSnackbarMessage: DeferredText = defaultNoInternetAlertTitle
        var endChatNoInternetSnackbarActionButtonText: DeferredText = defaultNoInternetButtonText
        var endChatLoadingFailedSnackbarMessage: DeferredText = defaultEndChatLoadingFailedMessage
        var endChatLoadingFailedSnackbarActionButtonText: DeferredText =
            defaultEndChatLoadingFailedButtonText
        var sentErrorInfoMessage: DeferredText = defaultSentErrorInfoText
        var sentErrorIcon: IconResource = defaultErrorIcon
        var messageRetryText: DeferredText = defaultSentErrorRetryText
        var firstMessageText: DeferredText = defaultEmployeeMessage
        var loadingFailedTitle: DeferredText = defaultLoadingFailedTitle
        var loadingFailedMessage: DeferredText = defaultLoadingFailedMessage
        var loadingFailedPrimaryActionTitle: DeferredText = defaultTryAgainText
        var noInternetTitle: DeferredText = defaultNoInternetTitle
        var noInternetMessage: DeferredText = defaultNoInternetMessage
        var noInternetPrimaryActionTitle: DeferredText = defaultTryAgainButtonText
        var sentMessageBackgroundColor: TextColor = defaultPrimaryLightestBackground
        var failedMessageBackgroundColor: TextColor = defaultDangerLightestBackground
        var receivedMessageBackgroundColor: TextColor = defaultSurfacePrimaryBackground
        /**
         * Unlike the other defaults, this is a fresh object per Builder and not a shared companion
         * value.
         */
        var rtcDateTimeFormatter: RtcDateTimeFormatter = RelativeDateFormatter()
        var conversationAcceptedMessage: DeferredText = defaultConversationAcceptedText
        var conversationEndedMessage: DeferredText = defaultConversationEndedText
        var conversationCreationFailedTitle: DeferredText = defaultConversationFailedTitle
        var conversationCreationFailedMessage: DeferredText = defaultConversationFailedMessage
        var conversationCreationFailedPrimaryActionTitle: DeferredText = defaultRetryText
        var isTypingText: DeferredText = defaultTypingText
        var senderAliasName: DeferredText = defaultSenderAliasText
        /**
         * This resolves to the same companion value an unqualified name would. The qualifier has
         * no effect on which object is used.
         */
        var sendButtonIcon: IconResource = Companion.defaultSendIcon
        var typingIndicatorIcon: IconResource = defaultTypingIndicatorIcon

        /**
         * build() can be called any number of times. Each call reads the current values of the
         * properties into a new instance. Defaults that were never overridden are the shared
         * companion objects, so instances from different builders hold the very same default
         * objects.
         */
        fun build(): LiveChatScreenConfiguration {
            return LiveChatScreenConfiguration(
                title = title,
                navigationIcon = navigationIcon,
                navigationIconContentDescription = navigationIconContentDescription,
                endChatMenuItemIcon = endChatMenuItemIcon,
                endChatMenuItemTooltipText = endChatMenuItemTooltipText,
                endChatMenuItemTextColor = endChatMenuItemTextColor,
                chatMessageHint = chatMessageHint,
                maxChatMessageLineCount = maxChatMessageLineCount,
                endChatAlertTitle = endChatAlertTitle,
                endChatLeaveQueueMessage = endChatLeaveQueueMessage,
                endChatEndConversationMessage = endChatEndConversationMessage,
                endChatAlertConfirmText = endChatAlertConfirmText,
                endChatAlertCancelText = endChatAlertCancelText,
                endChatNoInternetSnackbarMessage = endChatNoInternetSnackbarMessage,
                endChatNoInternetSnackbarActionButtonText = endChatNoInternetSnackbarActionButtonText,
                endChatLoadingFailedSnackbarMessage = endChatLoadingFailedSnackbarMessage,
                endChatLoadingFailedSnackbarActionButtonText = endChatLoadingFailedSnackbarActionButtonText,
                sentErrorInfoMessage = sentErrorInfoMessage,
                sentErrorIcon = sentErrorIcon,
                messageRetryText = messageRetryText,
                firstMessageText = firstMessageText,
                loadingFailedTitle = loadingFailedTitle,
                loadingFailedMessage = loadingFailedMessage,
                loadingFailedPrimaryActionTitle = loadingFailedPrimaryActionTitle,
                noInternetTitle = noInternetTitle,
                noInternetMessage = noInternetMessage,
                noInternetPrimaryActionTitle = noInternetPrimaryActionTitle,
                sentMessageBackgroundColor = sentMessageBackgroundColor,
                failedMessageBackgroundColor = failedMessageBackgroundColor,
                receivedMessageBackgroundColor = receivedMessageBackgroundColor,
                rtcDateTimeFormatter = rtcDateTimeFormatter,
                conversationAcceptedMessage = conversationAcceptedMessage,
                conversationEndedMessage = conversationEndedMessage,
                conversationCreationFailedTitle = conversationCreationFailedTitle,
                conversationCreationFailedMessage = conversationCreationFailedMessage,
                conversationCreationFailedPrimaryActionTitle = conversationCreationFailedPrimaryActionTitle,
                isTypingText = isTypingText,
                senderAliasName = senderAliasName,
                sendButtonIcon = sendButtonIcon,
                typingIndicatorIcon = typingIndicatorIcon,
            ).also {
                // Every instance made here holds a reference to this same Builder, not a copy.
                // Changing the builder later leaves this instance's values as they are, because
                // they were copied into the constructor. getBuilder() on any instance built
                // earlier will still return the changed builder.
                it.builder = this@Builder
            }
        }
    }

    // The constructor is private, and build() sets this field inside also before returning. So for
    // an instance produced by build(), the field is never null by the time a caller can reach
    // getBuilder(). The field takes no part in equals, hashCode or toString.
    private var builder: Builder? = null

    /**
     * Returns the [Builder] this [LiveChatScreenConfiguration] was built from.
     *
     * @throws [IllegalStateException] if this instance has not been built from a [Builder] instance.
     */
    fun getBuilder(): Builder = checkNotNull(builder) {
        "ChatScreenConfiguration.Builder must be provided to this class during build function"
    }

    // Defaults are single shared objects held here and exposed internally. Every Builder starts
    // from the same instances, and equals can match them by identity as well as by value. Only the
    // line-count constant is public.
    companion object {

        internal val defaultTitle = DeferredText.Resource(R.string.rtc_screen_title)
        /**
         * This single instance is shared by every Builder that keeps the default navigation icon.
         * Anything it resolves is driven by the context handed to it, not stored here.
         */
        internal val defaultHomeAsUpIcon = IconResource.Attribute(
            android.R.attr.homeAsUpIndicator,
            true,
        ) { context ->
            // Tints the navigation icon with the theme's colorOnSurface.
            val colorOnSurface = TypedValue().also {
                // The result of resolveAttribute is ignored. If the theme lacks colorOnSurface, or
                // defines it as a literal color instead of a reference to a color resource,
                // resourceId stays 0. ContextCompat.getColor then throws
                // Resources.NotFoundException. So the theme must give colorOnSurface as a color
                // resource reference.
                context.theme.resolveAttribute(R.attr.colorOnSurface, it, true)
            }
            // The tint is applied to the block's receiver, and it is read each time the block
            // runs. It therefore follows the theme of whichever context is passed in, not the one
            // active when this object was created.
            setTint(ContextCompat.getColor(context, colorOnSurface.resourceId))
        }
        internal val defaultNavigationBackDescription =
            DeferredText.Resource(R.string.rtc_screen_navigation_back_contentDescription)
        internal val defaultEndChatTooltipText =
            DeferredText.Resource(R.string.rtc_chat_screen_menu_end_chat_tooltip_text)
        internal val defaultPrimaryColorTint = TextColor.AttributeColor(R.attr.colorPrimary)
        /**
         * This is public and const so callers and the KDoc can refer to the default. No range is
         * checked anywhere in this file. Zero, negative or very large counts set on the Builder
         * reach the configuration unchanged.
         */
        const val DEFAULT_MAX_CHAT_MESSAGE_LINE_COUNT = 3
        internal val defaultMessageHint = DeferredText.Resource(R.string.rtc_screen_chat_message_hint)
        internal val defaultEndChatAlertTitle = DeferredText.Resource(R.string.rtc_screen_end_chat_alert_title)
        internal val defaultEndChatLeaveQueueMessage =
            DeferredText.Resource(R.string.rtc_screen_end_chat_alert_leave_queue_message)
        internal val defaultEndChatEndConversationMessage =
            DeferredText.Resource(R.string.rtc_screen_end_chat_alert_end_conversation_message)
        internal val defaultEndChatAlertConfirmText =
            DeferredText.Resource(R.string.rtc_screen_end_chat_alert_confirm_text)
        internal val defaultNoInternetAlertTitle =
            DeferredText.Resource(R.string.rtc_screen_end_chat_alert_no_internet_title)
        internal val defaultNoInternetButtonText =
            DeferredText.Resource(R.string.rtc_screen_end_chat_alert_no_internet_button_text)
        internal val defaultEndChatLoadingFailedMessage: DeferredText =
            DeferredText.Resource(R.string.rtc_screen_end_chat_loading_failed_snackbar_message)
        internal val defaultEndChatLoadingFailedButtonText =
            DeferredText.Resource(R.string.rtc_screen_end_chat_loading_failed_snackbar_button_text)
        internal val defaultEndChatAlertCancelText =
            DeferredText.Resource(R.string.rtc_screen_end_chat_alert_cancel_text)
        internal val defaultSentErrorInfoText =
            DeferredText.Resource(R.string.rtc_screen_error_sent_message_info_text)
        internal val defaultErrorIcon = IconResource.Resource(R.drawable.backbase_ic_error_outline)

        internal val defaultEmployeeMessage =
            DeferredText.Resource(R.string.rtc_screen_employee_default_message)
        internal val defaultLoadingFailedTitle: DeferredText = DeferredText.Resource(R.string.bds_loading_failed_title)
        internal val defaultLoadingFailedMessage: DeferredText = DeferredText.Resource(R.string.bds_loading_failed_message)
        /**
         * This, defaultTryAgainButtonText and defaultRetryText all point at the same string
         * resource but are separate objects. Replacing one of them in the companion does not
         * change the others.
         */
        internal val defaultTryAgainText: DeferredText = DeferredText.Resource(R.string.bds_try_again)
        internal val defaultNoInternetTitle: DeferredText = DeferredText.Resource(R.string.bds_no_internet_connection_title)
        internal val defaultNoInternetMessage: DeferredText = DeferredText.Resource(R.string.bds_no_internet_connection_message)
        /**
         * This has the same resource as defaultTryAgainText and is kept as its own value for the
         * no-internet action.
         */
        internal val defaultTryAgainButtonText: DeferredText = DeferredText.Resource(R.string.bds_try_again)
        /**
         * The first argument is the lightest primary attribute and the second the darkest one.
         * Keep them in this order to match the other two background defaults.
         */
        internal val defaultPrimaryLightestBackground: TextColor =
            DeferredModeColorAttribute(R.attr.colorPrimaryLightest, R.attr.colorPrimaryDarkest)
        internal val defaultDangerLightestBackground: TextColor =
            DeferredModeColorAttribute(R.attr.colorDangerLightest, R.attr.colorDangerDarkest)
        /**
         * Both arguments are the same attribute, so this default does not change between the two
         * choices the type takes. The sent and failed backgrounds, by contrast, switch between a
         * lightest and a darkest attribute.
         */
        internal val defaultSurfacePrimaryBackground: TextColor =
            DeferredModeColorAttribute(R.attr.colorSurfacePrimary, R.attr.colorSurfacePrimary)
        internal val defaultConversationAcceptedText: DeferredText =
            DeferredText.Resource(R.string.rtc_screen_message_type_conversation_accepted_text)
        internal val defaultConversationEndedText: DeferredText =
            DeferredText.Resource(R.string.rtc_screen_message_type_conversation_ended_text)
        internal val defaultConversationFailedTitle: DeferredText =
            DeferredText.Resource(R.string.rtc_screen_chat_alert_conversation_failed_title)
        internal val defaultConversationFailedMessage: DeferredText =
            DeferredText.Resource(R.string.rtc_screen_chat_alert_conversation_failed_message)
        /**
         * This has the same resource as defaultTryAgainText and is used as the default for the
         * conversation-creation-failed action.
         */
        internal val defaultRetryText: DeferredText = DeferredText.Resource(R.string.bds_try_again)
        internal val defaultSentErrorRetryText: DeferredText = DeferredText.Resource(R.string.rtc_item_sent_error_retry)
        internal val defaultTypingText: DeferredText = DeferredText.Resource(R.string.rtc_item_chat_is_typing)
        internal val defaultSenderAliasText: DeferredText = DeferredText.Resource(R.string.rtc_screen_chat_user_alias)
        internal val defaultSendIcon: IconResource = IconResource.Resource(R.drawable.backbase_ic_send)
        internal val defaultTypingIndicatorIcon: IconResource =
            IconResource.Resource(R.drawable.rtc_typing_indicator)
    }

    // Equality is by value over every constructor property, in declaration order, and the builder
    // reference is left out. Two instances from different builders with matching values are equal.
    // A property added to the constructor must also be added here, in hashCode and in toString, or
    // equal-looking configurations will compare unequal or hash apart.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because of this is-check, a subclass instance would be accepted. The private constructor
        // leaves build() as the only way to create instances.
        if (other !is LiveChatScreenConfiguration) return false
        // The identity and type checks come first, so a configuration compared with itself, or
        // with another type, returns without touching any property.
        if (title != other.title) return false
        if (navigationIcon != other.navigationIcon) return false
        if (navigationIconContentDescription != other.navigationIconContentDescription) return false
        if (endChatMenuItemIcon != other.endChatMenuItemIcon) return false
        if (endChatMenuItemTooltipText != other.endChatMenuItemTooltipText) return false
        if (endChatMenuItemTextColor != other.endChatMenuItemTextColor) return false
        if (chatMessageHint != other.chatMessageHint) return false
        if (maxChatMessageLineCount != other.maxChatMessageLineCount) return false
        if (endChatAlertTitle != other.endChatAlertTitle) return false
        if (endChatLeaveQueueMessage != other.endChatLeaveQueueMessage) return false
        if (endChatEndConversationMessage != other.endChatEndConversationMessage) return false
        if (endChatAlertConfirmText != other.endChatAlertConfirmText) return false
        if (endChatAlertCancelText != other.endChatAlertCancelText) return false
        if (endChatNoInternetSnackbarMessage != other.endChatNoInternetSnackbarMessage) return false
        if (endChatNoInternetSnackbarActionButtonText != other.endChatNoInternetSnackbarActionButtonText) return false
        if (endChatLoadingFailedSnackbarMessage != other.endChatLoadingFailedSnackbarMessage) return false
        if (endChatLoadingFailedSnackbarActionButtonText != other.endChatLoadingFailedSnackbarActionButtonText) return false
        if (sentErrorInfoMessage != other.sentErrorInfoMessage) return false
        if (sentErrorIcon != other.sentErrorIcon) return false
        if (messageRetryText != other.messageRetryText) return false
        if (firstMessageText != other.firstMessageText) return false
        if (loadingFailedTitle != other.loadingFailedTitle) return false
        if (loadingFailedMessage != other.loadingFailedMessage) return false
        if (loadingFailedPrimaryActionTitle != other.loadingFailedPrimaryActionTitle) return false
        if (noInternetTitle != other.noInternetTitle) return false
        if (noInternetMessage != other.noInternetMessage) return false
        if (noInternetPrimaryActionTitle != other.noInternetPrimaryActionTitle) return false
        if (sentMessageBackgroundColor != other.sentMessageBackgroundColor) return false
        if (failedMessageBackgroundColor != other.failedMessageBackgroundColor) return false
        if (receivedMessageBackgroundColor != other.receivedMessageBackgroundColor) return false
        // Each Builder creates its own RelativeDateFormatter. Two configurations built with the
        // default formatter compare equal here only if that type defines value equality.
        if (rtcDateTimeFormatter != other.rtcDateTimeFormatter) return false
        if (conversationAcceptedMessage != other.conversationAcceptedMessage) return false
        if (conversationEndedMessage != other.conversationEndedMessage) return false
        if (conversationCreationFailedTitle != other.conversationCreationFailedTitle) return false
        if (conversationCreationFailedMessage != other.conversationCreationFailedMessage) return false
        if (conversationCreationFailedPrimaryActionTitle != other.conversationCreationFailedPrimaryActionTitle) return false
        if (isTypingText != other.isTypingText) return false
        if (senderAliasName != other.senderAliasName) return false
        if (sendButtonIcon != other.sendButtonIcon) return false
        if (typingIndicatorIcon != other.typingIndicatorIcon) return false
        return true
    }

    // This follows the usual 31-multiplier fold over the same properties equals compares, so equal
    // instances get equal hashes. For example, if title hashes to 1 and navigationIcon to 2, the
    // running result after the second step is 31 * 1 + 2 = 33. Overflow wraps silently in Int
    // arithmetic, which is expected here.
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + navigationIcon.hashCode()
        result = 31 * result + navigationIconContentDescription.hashCode()
        // This is the only nullable property, so null contributes 0 instead of calling hashCode on
        // it.
        result = 31 * result + (endChatMenuItemIcon?.hashCode() ?: 0)
        result = 31 * result + endChatMenuItemTooltipText.hashCode()
        result = 31 * result + endChatMenuItemTextColor.hashCode()
        result = 31 * result + chatMessageHint.hashCode()
        // An Int's own value is its hash, so it is added directly with no hashCode() call.
        result = 31 * result + maxChatMessageLineCount
        result = 31 * result + endChatAlertTitle.hashCode()
        result = 31 * result + endChatLeaveQueueMessage.hashCode()
        result = 31 * result + endChatEndConversationMessage.hashCode()
        result = 31 * result + endChatAlertConfirmText.hashCode()
        result = 31 * result + endChatAlertCancelText.hashCode()
        result = 31 * result + endChatNoInternetSnackbarMessage.hashCode()
        result = 31 * result + endChatNoInternetSnackbarActionButtonText.hashCode()
        result = 31 * result + endChatLoadingFailedSnackbarMessage.hashCode()
        result = 31 * result + endChatLoadingFailedSnackbarActionButtonText.hashCode()
        result = 31 * result + sentErrorInfoMessage.hashCode()
        result = 31 * result + sentErrorIcon.hashCode()
        result = 31 * result + messageRetryText.hashCode()
        result = 31 * result + firstMessageText.hashCode()
        result = 31 * result + loadingFailedTitle.hashCode()
        result = 31 * result + loadingFailedMessage.hashCode()
        result = 31 * result + loadingFailedPrimaryActionTitle.hashCode()
        result = 31 * result + noInternetTitle.hashCode()
        result = 31 * result + noInternetMessage.hashCode()
        result = 31 * result + noInternetPrimaryActionTitle.hashCode()
        result = 31 * result + sentMessageBackgroundColor.hashCode()
        result = 31 * result + failedMessageBackgroundColor.hashCode()
        result = 31 * result + receivedMessageBackgroundColor.hashCode()
        result = 31 * result + rtcDateTimeFormatter.hashCode()
        result = 31 * result + conversationAcceptedMessage.hashCode()
        result = 31 * result + conversationEndedMessage.hashCode()
        result = 31 * result + conversationCreationFailedTitle.hashCode()
        result = 31 * result + conversationCreationFailedMessage.hashCode()
        result = 31 * result + conversationCreationFailedPrimaryActionTitle.hashCode()
        result = 31 * result + isTypingText.hashCode()
        result = 31 * result + senderAliasName.hashCode()
        result = 31 * result + sendButtonIcon.hashCode()
        result = 31 * result + typingIndicatorIcon.hashCode()
        return result
    }

    override fun toString(): String {
        // This lists every constructor property in declaration order and leaves out the builder.
        // Keep it in step with equals and hashCode when properties change.
        return "LiveChatScreenConfiguration(title=$title, navigationIcon=$navigationIcon, navigationIconContentDescription=$navigationIconContentDescription, endChatMenuItemIcon=$endChatMenuItemIcon, endChatMenuItemTooltipText=$endChatMenuItemTooltipText, endChatMenuItemTextColor=$endChatMenuItemTextColor, chatMessageHint=$chatMessageHint, maxChatMessageLineCount=$maxChatMessageLineCount, endChatAlertTitle=$endChatAlertTitle, endChatLeaveQueueMessage=$endChatLeaveQueueMessage, endChatEndConversationMessage=$endChatEndConversationMessage, endChatAlertConfirmText=$endChatAlertConfirmText, endChatAlertCancelText=$endChatAlertCancelText, endChatNoInternetSnackbarMessage=$endChatNoInternetSnackbarMessage, endChatNoInternetSnackbarActionButtonText=$endChatNoInternetSnackbarActionButtonText, endChatLoadingFailedSnackbarMessage=$endChatLoadingFailedSnackbarMessage, endChatLoadingFailedSnackbarActionButtonText=$endChatLoadingFailedSnackbarActionButtonText, sentErrorInfoMessage=$sentErrorInfoMessage, sentErrorIcon=$sentErrorIcon, messageRetryText=$messageRetryText, firstMessageText=$firstMessageText, loadingFailedTitle=$loadingFailedTitle, loadingFailedMessage=$loadingFailedMessage, loadingFailedPrimaryActionTitle=$loadingFailedPrimaryActionTitle, noInternetTitle=$noInternetTitle, noInternetMessage=$noInternetMessage, noInternetPrimaryActionTitle=$noInternetPrimaryActionTitle, sentMessageBackgroundColor=$sentMessageBackgroundColor, failedMessageBackgroundColor=$failedMessageBackgroundColor, receivedMessageBackgroundColor=$receivedMessageBackgroundColor, rtcDateTimeFormatter=$rtcDateTimeFormatter, conversationAcceptedMessage=$conversationAcceptedMessage, conversationEndedMessage=$conversationEndedMessage, conversationCreationFailedTitle=$conversationCreationFailedTitle, conversationCreationFailedMessage=$conversationCreationFailedMessage, conversationCreationFailedPrimaryActionTitle=$conversationCreationFailedPrimaryActionTitle, isTypingText=$isTypingText, senderAliasName=$senderAliasName, sendButtonIcon=$sendButtonIcon, typingIndicatorIcon=$typingIndicatorIcon)"
    }
}
