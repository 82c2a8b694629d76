/*
 * Holds the look and wording of the messages journey (sub-screen configurations, error and
 * no-network state texts and images, file-format icons, draft label and optional toolbar, tab bar,
 * margin, icon size and avatar styling) as one immutable value. The private constructor means
 * instances come only from the nested Builder, whose mutable properties start at packaged defaults
 * and are copied across in build. Equality, hashing and text form are written by hand over the
 * same 29 constructor properties. Adding a property means touching the constructor, Builder field,
 * build, equals, hashCode and toString together, or two configurations could compare equal while
 * differing.
 */
package com.galdalor.engagementchannels.messages

import com.galdalor.android.identity.AttachmentPreviewConfiguration
import com.galdalor.android.identity.ComposeMessageConfiguration
import com.galdalor.android.identity.ConversationConfiguration
import com.galdalor.android.identity.FileFormatNotSupportedConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.MessageListConfiguration
import com.galdalor.android.identity.TextColor
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration of the messages journey, created through [Builder].
 */
public class MessagesConfiguration private constructor(
    public val messageListConfiguration: MessageListConfiguration,
    public val composeMessageConfiguration: ComposeMessageConfiguration,
    public val conversationConfiguration: ConversationConfiguration,
    public val attachmentPreviewConfiguration: AttachmentPreviewConfiguration,
    public val errorDrawable: IconResource,
    public val errorTitle: DeferredText,
    public val errorSubtitle: DeferredText,
    public val errorActionTitle: DeferredText,
    public val genericErrorMessage: DeferredText,
    public val noNetworkDrawable: IconResource,
    public val noNetworkTitle: DeferredText,
    public val noNetworkSubtitle: DeferredText,
    public val noNetworkActionTitle: DeferredText,
    public val messageIcon: IconResource,
    public val csvFileFormatIcon: IconResource,
    public val docFileFormatIcon: IconResource,
    public val imgFileFormatIcon: IconResource,
    public val pdfFileFormatIcon: IconResource,
    public val xlsFileFormatIcon: IconResource,
    public val unknownFileFormatIcon: IconResource,
    public val draftText: DeferredText,
    @Deprecated(message = "Use toolbarColor from MessageListConfiguration or ConversationConfiguration")
    public val toolbarColor: TextColor?,
    @Deprecated(message = "Use colorOnToolbar from MessageListConfiguration or ConversationConfiguration")
    public val colorOnToolbar: TextColor?,
    public val tabBarColor: TextColor?,
    public val toolbarTitleMarginStart: DeferredDimension?,
    public val toolbarTitleMarginBottom: DeferredDimension?,
    public val edgeCaseIconSize: DeferredDimension?,
    public val listItemAvatarBackgroundColor: TextColor?,
    public val listItemAvatarTextColor: TextColor?
) {

    /** The attachment preview's state for a file it cannot show (from [attachmentPreviewConfiguration]). */
    public val fileFormatNotSupported: FileFormatNotSupportedConfiguration
        get() = attachmentPreviewConfiguration.fileFormatNotSupported

    // Uses the 31-multiplier pattern over every constructor property in declaration order, so it
    // agrees with equals: any two configurations that equals accepts give the same result. The
    // derived fileFormatNotSupported is left out because it is read from
    // attachmentPreviewConfiguration, which is already hashed. Int arithmetic wraps silently on
    // overflow, which is harmless for a hash.
    override fun hashCode(): Int {
        // Seeds with the first property and then folds each next one in. For example, if result is
        // 7 and the next hash is 2, the step gives 31 * 7 + 2 = 219. This keeps the order of
        // properties significant.
        var result = messageListConfiguration.hashCode()
        result = 31 * result + composeMessageConfiguration.hashCode()
        result = 31 * result + conversationConfiguration.hashCode()
        result = 31 * result + attachmentPreviewConfiguration.hashCode()
        result = 31 * result + errorDrawable.hashCode()
        result = 31 * result + errorTitle.hashCode()
        result = 31 * result + errorSubtitle.hashCode()
        result = 31 * result + errorActionTitle.hashCode()
        result = 31 * result + genericErrorMessage.hashCode()
        result = 31 * result + noNetworkDrawable.hashCode()
        result = 31 * result + noNetworkTitle.hashCode()
        result = 31 * result + noNetworkSubtitle.hashCode()
        result = 31 * result + noNetworkActionTitle.hashCode()
        result = 31 * result + messageIcon.hashCode()
        result = 31 * result + csvFileFormatIcon.hashCode()
        result = 31 * result + docFileFormatIcon.hashCode()
        result = 31 * result + imgFileFormatIcon.hashCode()
        result = 31 * result + pdfFileFormatIcon.hashCode()
        result = 31 * result + xlsFileFormatIcon.hashCode()
        result = 31 * result + unknownFileFormatIcon.hashCode()
        result = 31 * result + draftText.hashCode()
        // From here on the properties are nullable and a null adds 0. A null and a value whose
        // hashCode is 0 therefore hash alike, but equals still tells them apart.
        result = 31 * result + (toolbarColor?.hashCode() ?: 0)
        result = 31 * result + (colorOnToolbar?.hashCode() ?: 0)
        result = 31 * result + (tabBarColor?.hashCode() ?: 0)
        result = 31 * result + (toolbarTitleMarginStart?.hashCode() ?: 0)
        result = 31 * result + (toolbarTitleMarginBottom?.hashCode() ?: 0)
        result = 31 * result + (edgeCaseIconSize?.hashCode() ?: 0)
        result = 31 * result + (listItemAvatarBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + (listItemAvatarTextColor?.hashCode() ?: 0)
        // Any edit to the property list must be mirrored in equals, or the hash contract breaks
        // for hashed collections holding configurations.
        return result
    }

    // Lists all 29 constructor properties by name, in the same order as the constructor, each
    // shown through its own toString. Nulls in the optional trailing properties print as "null".
    // The derived fileFormatNotSupported is not printed separately because it is part of
    // attachmentPreviewConfiguration.
    override fun toString(): String {
        return "MessagesConfiguration(" +
            "messageListConfiguration=$messageListConfiguration, " +
            "composeMessageConfiguration=$composeMessageConfiguration, " +
            "conversationConfiguration=$conversationConfiguration, " +
            "attachmentPreviewConfiguration=$attachmentPreviewConfiguration, " +
            "errorDrawable=$errorDrawable, " +
            "errorTitle=$errorTitle, " +
            "errorSubtitle=$errorSubtitle, " +
            "errorActionTitle=$errorActionTitle, " +
            "genericErrorMessage=$genericErrorMessage, " +
            "noNetworkDrawable=$noNetworkDrawable, " +
            "noNetworkTitle=$noNetworkTitle, " +
            "noNetworkSubtitle=$noNetworkSubtitle, " +
            "noNetworkActionTitle=$noNetworkActionTitle, " +
            "messageIcon=$messageIcon, " +
            "csvFileFormatIcon=$csvFileFormatIcon, " +
            "docFileFormatIcon=$docFileFormatIcon, " +
            "imgFileFormatIcon=$imgFileFormatIcon, " +
            "pdfFileFormatIcon=$pdfFileFormatIcon, " +
            "xlsFileFormatIcon=$xlsFileFormatIcon, " +
            "unknownFileFormatIcon=$unknownFileFormatIcon, " +
            "draftText=$draftText, " +
            "toolbarColor=$toolbarColor, " +
            "colorOnToolbar=$colorOnToolbar, " +
            "tabBarColor=$tabBarColor, " +
            "toolbarTitleMarginStart=$toolbarTitleMarginStart, " +
            "toolbarTitleMarginBottom=$toolbarTitleMarginBottom, " +
            "edgeCaseIconSize=$edgeCaseIconSize, " +
            "listItemAvatarBackgroundColor=$listItemAvatarBackgroundColor, " +
            "listItemAvatarTextColor=$listItemAvatarTextColor" +
            ")"
    }

    // Compares property by property with Kotlin's != operator, which calls equals and treats two
    // nulls as equal. Each check returns false at the first mismatch, so cheaper or more often
    // differing properties earlier would end the comparison sooner. The result is the same
    // whatever the order.
    override fun equals(other: Any?): Boolean {
        // Identity short-cut: the same instance is always equal to itself, so none of the 29
        // comparisons run.
        if (this === other) return true
        // A type check rather than a class comparison, so an instance of any subtype would pass
        // here. The class is final by Kotlin default, so in practice only MessagesConfiguration
        // passes.
        if (other !is MessagesConfiguration) return false

        // The four sub-screen configurations are compared through their own equals. Whether that
        // is structural or by identity depends on those types.
        if (messageListConfiguration != other.messageListConfiguration) return false
        if (composeMessageConfiguration != other.composeMessageConfiguration) return false
        if (conversationConfiguration != other.conversationConfiguration) return false
        if (attachmentPreviewConfiguration != other.attachmentPreviewConfiguration) return false
        if (errorDrawable != other.errorDrawable) return false
        if (errorTitle != other.errorTitle) return false
        if (errorSubtitle != other.errorSubtitle) return false
        if (errorActionTitle != other.errorActionTitle) return false
        if (genericErrorMessage != other.genericErrorMessage) return false
        if (noNetworkDrawable != other.noNetworkDrawable) return false
        if (noNetworkTitle != other.noNetworkTitle) return false
        if (noNetworkSubtitle != other.noNetworkSubtitle) return false
        if (noNetworkActionTitle != other.noNetworkActionTitle) return false
        if (messageIcon != other.messageIcon) return false
        if (csvFileFormatIcon != other.csvFileFormatIcon) return false
        if (docFileFormatIcon != other.docFileFormatIcon) return false
        if (imgFileFormatIcon != other.imgFileFormatIcon) return false
        if (pdfFileFormatIcon != other.pdfFileFormatIcon) return false
        if (xlsFileFormatIcon != other.xlsFileFormatIcon) return false
        if (unknownFileFormatIcon != other.unknownFileFormatIcon) return false
        if (draftText != other.draftText) return false
        // The deprecated toolbarColor and colorOnToolbar still take part in equality, so two
        // configurations that differ only in these are not equal.
        if (toolbarColor != other.toolbarColor) return false
        if (colorOnToolbar != other.colorOnToolbar) return false
        if (tabBarColor != other.tabBarColor) return false
        if (toolbarTitleMarginStart != other.toolbarTitleMarginStart) return false
        if (toolbarTitleMarginBottom != other.toolbarTitleMarginBottom) return false
        if (edgeCaseIconSize != other.edgeCaseIconSize) return false
        if (listItemAvatarBackgroundColor != other.listItemAvatarBackgroundColor) return false
        if (listItemAvatarTextColor != other.listItemAvatarTextColor) return false

        // Reached only when all 29 properties matched, which is the same set hashCode folds in.
        return true
    }

    // Mutable, chainable builder and the only way to obtain a MessagesConfiguration. Each property
    // can be set either through its public var or a with-method, and both write the same field.
    // Nothing is required: calling build() on a fresh Builder yields a fully populated
    // configuration of defaults. The builder can be reused; each build() call creates a new
    // instance from the values held at that moment.
    public class Builder {
        /**
         * The four sub-screen defaults are made by calling each configuration with an empty
         * lambda. Whatever defaults those factories apply become the defaults here.
         */
        public var messageListConfiguration: MessageListConfiguration = MessageListConfiguration { }
        public var composeMessageConfiguration: ComposeMessageConfiguration = ComposeMessageConfiguration { }
        public var conversationConfiguration: ConversationConfiguration = ConversationConfiguration { }
        public var attachmentPreviewConfiguration: AttachmentPreviewConfiguration = AttachmentPreviewConfiguration { }
        /**
         * The non-null defaults point at drawable and string resources bundled with this module
         * through R. They stay resource references and are not resolved text or images at this
         * point.
         */
        public var errorDrawable: IconResource = IconResource.Resource(R.drawable.ic_messages_journey_error)
        public var errorTitle: DeferredText = DeferredText.Resource(R.string.messages_error_title)
        public var errorSubtitle: DeferredText = DeferredText.Resource(R.string.messages_error_subtitle)
        public var errorActionTitle: DeferredText = DeferredText.Resource(R.string.messages_error_action_title)
        public var genericErrorMessage: DeferredText = DeferredText.Resource(R.string.messages_generic_error)
        public var noNetworkDrawable: IconResource = IconResource.Resource(R.drawable.ic_messages_journey_no_network)
        public var noNetworkTitle: DeferredText = DeferredText.Resource(R.string.messages_no_network_title)
        public var noNetworkSubtitle: DeferredText = DeferredText.Resource(R.string.messages_no_network_subtitle)
        public var noNetworkActionTitle: DeferredText = DeferredText.Resource(R.string.messages_no_network_action_title)
        /**
         * The avatar drawable is also the default messageIcon, so list items show it unless
         * withMessageIcon or the property replaces it.
         */
        public var messageIcon: IconResource = IconResource.Resource(R.drawable.ic_avatar)
        public var csvFileFormatIcon: IconResource = IconResource.Resource(R.drawable.ic_file_format_csv)
        public var docFileFormatIcon: IconResource = IconResource.Resource(R.drawable.ic_file_format_doc)
        public var imgFileFormatIcon: IconResource = IconResource.Resource(R.drawable.ic_file_format_img)
        public var pdfFileFormatIcon: IconResource = IconResource.Resource(R.drawable.ic_file_format_pdf)
        public var xlsFileFormatIcon: IconResource = IconResource.Resource(R.drawable.ic_file_format_xls)
        public var unknownFileFormatIcon: IconResource = IconResource.Resource(R.drawable.ic_file_format_unknown)
        public var draftText: DeferredText = DeferredText.Resource(R.string.message_list_draft_label)

        /**
         * Deprecated on the Builder as well as on the built class, so setting it produces a
         * compiler warning. The value is still passed through build(). The message points to the
         * per-screen toolbarColor instead.
         */
        @Deprecated(message = "Use toolbarColor from MessageListConfiguration or ConversationConfiguration")
        public var toolbarColor: TextColor? = null

        @Deprecated(message = "Use colorOnToolbar from MessageListConfiguration or ConversationConfiguration")
        public var colorOnToolbar: TextColor? = null
        /**
         * This and the following nullable properties default to null and have no with-method. They
         * can only be set by assigning the property directly, which breaks a with-method chain.
         * Null means the built configuration carries no value for them.
         */
        public var tabBarColor: TextColor? = null

        /**
         * Both margins are DeferredDimension, so callers can supply a dimension that is resolved
         * later, like the text fields.
         */
        public var toolbarTitleMarginStart: DeferredDimension? = null
        public var toolbarTitleMarginBottom: DeferredDimension? = null

        /**
         * Also null unless assigned, and it is passed unchanged into the built configuration.
         */
        public var edgeCaseIconSize: DeferredDimension? = null

        /**
         * The avatar colours are independent. Setting one leaves the other null in the built
         * configuration.
         */
        public var listItemAvatarBackgroundColor: TextColor? = null
        public var listItemAvatarTextColor: TextColor? = null

        /**
         * Each with-method assigns its field and returns the same Builder, so calls chain. A later
         * call for the same property overwrites an earlier one, so the last value set wins.
         */
        public fun withMessageListConfiguration(messageListConfiguration: MessageListConfiguration): Builder {
            this.messageListConfiguration = messageListConfiguration
            return this
        }

        public fun withComposeMessageConfiguration(composeMessageConfiguration: ComposeMessageConfiguration): Builder {
            this.composeMessageConfiguration = composeMessageConfiguration
            return this
        }

        public fun withConversationConfiguration(conversationConfiguration: ConversationConfiguration): Builder {
            this.conversationConfiguration = conversationConfiguration
            return this
        }

        /**
         * Also decides fileFormatNotSupported on the built configuration, since that property is
         * read from this configuration rather than stored on its own.
         */
        public fun withAttachmentPreviewConfiguration(
            attachmentPreviewConfiguration: AttachmentPreviewConfiguration
        ): Builder {
            this.attachmentPreviewConfiguration = attachmentPreviewConfiguration
            return this
        }

        /**
         * The error group (drawable, title, subtitle, action title) and the no-network group below
         * are set one field at a time. Replacing one entry leaves the others at their bundled
         * defaults.
         */
        public fun withErrorDrawable(errorDrawable: IconResource): Builder {
            this.errorDrawable = errorDrawable
            return this
        }

        public fun withErrorTitle(errorTitle: DeferredText): Builder {
            this.errorTitle = errorTitle
            return this
        }

        public fun withErrorSubtitle(errorSubtitle: DeferredText): Builder {
            this.errorSubtitle = errorSubtitle
            return this
        }

        public fun withErrorActionTitle(errorActionTitle: DeferredText): Builder {
            this.errorActionTitle = errorActionTitle
            return this
        }

        /**
         * genericErrorMessage is separate from the error title and subtitle. Changing those leaves
         * this one at its default.
         */
        public fun withGenericErrorMessage(genericErrorMessage: DeferredText): Builder {
            this.genericErrorMessage = genericErrorMessage
            return this
        }

        public fun withNoNetworkDrawable(noNetworkDrawable: IconResource): Builder {
            this.noNetworkDrawable = noNetworkDrawable
            return this
        }

        public fun withNoNetworkTitle(noNetworkTitle: DeferredText): Builder {
            this.noNetworkTitle = noNetworkTitle
            return this
        }

        public fun withNoNetworkSubtitle(noNetworkSubtitle: DeferredText): Builder {
            this.noNetworkSubtitle = noNetworkSubtitle
            return this
        }

        public fun withNoNetworkActionTitle(noNetworkActionTitle: DeferredText): Builder {
            this.noNetworkActionTitle = noNetworkActionTitle
            return this
        }

        public fun withMessageIcon(messageIcon: IconResource): Builder {
            this.messageIcon = messageIcon
            return this
        }

        /**
         * Each file-format icon is set on its own. unknownFileFormatIcon has its own setter and
         * default.
         */
        public fun withCsvFileFormatIcon(csvFileFormatIcon: IconResource): Builder {
            this.csvFileFormatIcon = csvFileFormatIcon
            return this
        }

        public fun withDocFileFormatIcon(docFileFormatIcon: IconResource): Builder {
            this.docFileFormatIcon = docFileFormatIcon
            return this
        }

        public fun withImgFileFormatIcon(imgFileFormatIcon: IconResource): Builder {
            this.imgFileFormatIcon = imgFileFormatIcon
            return this
        }

        public fun withPdfFileFormatIcon(pdfFileFormatIcon: IconResource): Builder {
            this.pdfFileFormatIcon = pdfFileFormatIcon
            return this
        }

        public fun withXlsFileFormatIcon(xlsFileFormatIcon: IconResource): Builder {
            this.xlsFileFormatIcon = xlsFileFormatIcon
            return this
        }

        public fun withUnknownFileFormatIcon(unknownFileFormatIcon: IconResource): Builder {
            this.unknownFileFormatIcon = unknownFileFormatIcon
            return this
        }

        public fun withDraftText(draftText: DeferredText): Builder {
            this.draftText = draftText
            return this
        }

        /**
         * Passes the Builder's current references by name into the private constructor, so
         * reordering the arguments cannot mix up same-typed properties such as the many
         * DeferredText fields. Later reassignment of Builder properties does not affect an already
         * built instance, because the constructor stores them in vals. Any new property must be
         * added to this call as well, or it can never reach the configuration.
         */
        public fun build(): MessagesConfiguration {
            return MessagesConfiguration(
                messageListConfiguration = messageListConfiguration,
                composeMessageConfiguration = composeMessageConfiguration,
                conversationConfiguration = conversationConfiguration,
                attachmentPreviewConfiguration = attachmentPreviewConfiguration,
                errorDrawable = errorDrawable,
                errorTitle = errorTitle,
                errorSubtitle = errorSubtitle,
                errorActionTitle = errorActionTitle,
                genericErrorMessage = genericErrorMessage,
                noNetworkDrawable = noNetworkDrawable,
                noNetworkTitle = noNetworkTitle,
                noNetworkSubtitle = noNetworkSubtitle,
                noNetworkActionTitle = noNetworkActionTitle,
                messageIcon = messageIcon,
                csvFileFormatIcon = csvFileFormatIcon,
                docFileFormatIcon = docFileFormatIcon,
                imgFileFormatIcon = imgFileFormatIcon,
                pdfFileFormatIcon = pdfFileFormatIcon,
                xlsFileFormatIcon = xlsFileFormatIcon,
                unknownFileFormatIcon = unknownFileFormatIcon,
                draftText = draftText,
                toolbarColor = toolbarColor,
                colorOnToolbar = colorOnToolbar,
                tabBarColor = tabBarColor,
                toolbarTitleMarginStart = toolbarTitleMarginStart,
                toolbarTitleMarginBottom = toolbarTitleMarginBottom,
                edgeCaseIconSize = edgeCaseIconSize,
                listItemAvatarBackgroundColor = listItemAvatarBackgroundColor,
                listItemAvatarTextColor = listItemAvatarTextColor
            )
        }
    }
}
