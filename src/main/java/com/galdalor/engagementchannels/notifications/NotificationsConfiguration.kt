/*
 * Holds every text, icon, color, dimension and flag that the notifications screens read, and
 * builds it through a mutable Builder. A caller creates a Builder, then changes any preset
 * default, either by assigning a var directly or through the chained with… methods, and calls
 * build(). build() copies each builder value into one NotificationsConfiguration whose properties
 * are all val. Screens read those properties directly or through the alias getters and functions
 * declared in the class. Equality comes from the data class, while hashCode is written out by hand
 * over the same constructor properties.
 */
package com.galdalor.engagementchannels.notifications

import android.content.res.ColorStateList
import com.galdalor.android.identity.AccountNotificationSettingsConfiguration
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.CustomNotificationSettingsConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.LowBalanceNotificationSettingsConfiguration
import com.galdalor.android.identity.NewTransactionNotificationSettingsConfiguration
import com.galdalor.android.identity.NotificationListConfiguration
import com.galdalor.android.identity.NotificationSettingsConfiguration
import com.galdalor.android.identity.SetLowBalanceAmountConfiguration
import com.galdalor.android.identity.TextColor
import com.galdalor.deferredresources.DeferredDimension
import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.notifications.dto.AccountType

/**
 * The constructor is private, and in this file it is called only by Builder.build(), so every
 * default comes from the Builder's initializers. Three deprecated entries (accountIcon,
 * accountIconColor, accountIconBackgroundColor) still sit beside accountIconConfig, and all of
 * them are carried through. Several types here allow null where the Builder never produces it:
 * notificationSettingsEnabled is nullable here, but the Builder's var is not. Readers of this
 * class must still handle null on every nullable property, because the types allow it.
 */
data class NotificationsConfiguration private constructor(
    val accountsGrouping: AccountsGrouping,
    val accountNumberType: AccountNumberType,
    val accountNumberMasked: Boolean,
    val accountNameTruncated: Boolean,
    val defaultAccountIcon: IconResource,
    @Deprecated(
        message = "Use AccountIconConfig instead",
    )
    val accountIcon: (AccountType) -> IconResource,
    val displayedAccounts: List<AccountType>,
    val notificationListConfig: NotificationListConfiguration,
    val notificationSettingsConfig: NotificationSettingsConfiguration,
    val accountNotificationSettingsConfig: AccountNotificationSettingsConfiguration,
    val lowBalanceNotificationSettingsConfig: LowBalanceNotificationSettingsConfiguration,
    val setLowBalanceAmountConfig: SetLowBalanceAmountConfiguration,
    val newTransactionNotificationSettingsConfig: NewTransactionNotificationSettingsConfiguration,
    val genericErrorMessage: DeferredText,
    val allowNotifications: DeferredText,
    val channelsText: DeferredText,
    val pushIcon: IconResource,
    val pushLabel: DeferredText,
    val pushDescription: DeferredText,
    val smsIcon: IconResource,
    val smsLabel: DeferredText,
    val smsDescription: DeferredText,
    val emailIcon: IconResource,
    val emailLabel: DeferredText,
    val emailDescription: DeferredText,
    val errorTitle: DeferredText,
    val errorSubtitle: DeferredText,
    val errorActionTitle: DeferredText,
    val errorDrawable: IconResource,
    val noNetworkTitle: DeferredText,
    val noNetworkSubtitle: DeferredText,
    val noNetworkActionTitle: DeferredText,
    val noNetworkDrawable: IconResource,
    @Deprecated(
        message = "Use AccountIconConfig instead",
    )
    val accountIconColor: TextColor,
    @Deprecated(
        message = "Use AccountIconConfig instead",
    )
    val accountIconBackgroundColor: TextColor,
    val switchThumbColorStateList: ColorStateList?,
    val switchTrackColorStateList: ColorStateList?,
    val toolbarColor: TextColor?,
    val colorOnToolbar: TextColor?,
    val toolbarTitleMarginStart: DeferredDimension?,
    val toolbarTitleMarginBottom: DeferredDimension?,
    val edgeCaseIconSize: DeferredDimension?,
    val notificationSettingsEnabled: BooleanValueSource?,
    val currencySpacerEnabled: BooleanValueSource,
    val accountIconConfig: ((AccountType) -> AccountIconConfig)?,
    val customNotificationSettingsConfigMap: Map<String, CustomNotificationSettingsConfiguration>,
    val failedToSaveError: DeferredText,
) {

    /** The low balance screen's texts and rules, under the screen's name. */
    val lowBalanceTextConfig: LowBalanceNotificationSettingsConfiguration get() = lowBalanceNotificationSettingsConfig

    /** The new transaction screen's texts, under the screen's name. */
    val newTransactionNotificationSettings: NewTransactionNotificationSettingsConfiguration get() = newTransactionNotificationSettingsConfig

    // What the settings' allow and channel views read, under their names.
    fun allowNotificationsLabel() = allowNotifications
    // Returns null when the builder's switchThumbColorStateList was never set, so callers need a
    // fallback tint.
    fun switchThumbTint() = switchThumbColorStateList
    // Null under the same rule as the thumb tint, since switchTrackColorStateList also defaults to
    // null.
    fun switchTrackTint() = switchTrackColorStateList
    // Like the channel functions below, this returns the stored object itself and does not resolve
    // it. The DeferredText is still unresolved and needs a context to become a string.
    fun channelsTitle() = channelsText
    fun pushChannelIcon() = pushIcon
    fun pushChannelLabel() = pushLabel
    fun pushChannelDetails() = pushDescription
    fun smsChannelIcon() = smsIcon
    fun smsChannelLabel() = smsLabel
    fun smsChannelDetails() = smsDescription
    fun emailChannelIcon() = emailIcon
    fun emailChannelLabel() = emailLabel
    fun emailChannelDetails() = emailDescription

    // Mutable holder in which every field has a default, so Builder().build() works with no setup.
    // Each build() call makes a new instance from the current values. Two builds with no changes
    // in between are therefore equal under the data-class equals, because they share the same
    // references.
    class Builder {

        /**
         * Defaults to no grouping. Override it with withAccountsGrouping or by direct assignment.
         */
        var accountsGrouping: AccountsGrouping = AccountsGrouping.NONE
        var accountNumberType: AccountNumberType = AccountNumberType.BBAN
        /**
         * Masking and truncation are both on unless a caller turns them off.
         */
        var accountNumberMasked: Boolean = true
        var accountNameTruncated: Boolean = true
        /**
         * Besides being passed on by itself, this value is what the default accountIcon lambda
         * below returns.
         */
        var defaultAccountIcon: IconResource = IconResource.Resource(R.drawable.ic_avatar)

        @Deprecated(
            message = "Use AccountIconConfig instead",
        )
        /**
         * The lambda reads the builder's defaultAccountIcon each time it is invoked, not when it
         * is created. A built configuration whose accountIcon is still this default therefore
         * follows later changes to the builder's defaultAccountIcon, even after build(). It
         * returns the same icon for every AccountType.
         */
        var accountIcon: (AccountType) -> IconResource = { defaultAccountIcon }
        /**
         * Only these three types are listed by default. A list set by a caller replaces this one
         * as a whole and is not merged with it.
         */
        var displayedAccounts: List<AccountType> = listOf(
            AccountType.CURRENT_ACCOUNT,
            AccountType.SAVINGS_ACCOUNT,
            AccountType.CREDIT_CARD,
        )
        /**
         * Each nested configuration defaults to an instance made with an empty setup block, or to
         * the type's Default object. It stays that way unless the whole object is replaced.
         */
        var notificationListConfig: NotificationListConfiguration =
            NotificationListConfiguration { }

        /**
         * No with… method exists for this or the other nested configurations, so they can only be
         * changed by assigning the var.
         */
        var notificationSettingsConfig = NotificationSettingsConfiguration {  }
        var accountNotificationSettingsConfig = AccountNotificationSettingsConfiguration { }
        var lowBalanceNotificationSettingsConfig: LowBalanceNotificationSettingsConfiguration =
            LowBalanceNotificationSettingsConfiguration.Default
        var setLowBalanceAmountConfig: SetLowBalanceAmountConfiguration = SetLowBalanceAmountConfiguration.Default
        var newTransactionNotificationSettingsConfig = NewTransactionNotificationSettingsConfiguration {}
        /**
         * Each text default is a string resource reference that is resolved later. A caller may
         * replace it with any other DeferredText.
         */
        var genericErrorMessage: DeferredText =
            DeferredText.Resource(R.string.notifications_generic_error)
        var allowNotifications: DeferredText =
            DeferredText.Resource(R.string.notifications_allow_all)
        var channelsText: DeferredText = DeferredText.Resource(R.string.notifications_channels)
        /**
         * The push, sms and email channels each follow the same pattern: an icon, a label and a
         * description, all from this module's resources.
         */
        var pushIcon: IconResource = IconResource.Resource(R.drawable.ic_channel_push)
        var pushLabel: DeferredText = DeferredText.Resource(R.string.notifications_push)
        var pushDescription: DeferredText =
            DeferredText.Resource(R.string.notifications_push_description)
        var smsIcon: IconResource = IconResource.Resource(R.drawable.ic_channel_sms)
        var smsLabel: DeferredText = DeferredText.Resource(R.string.notifications_sms)
        var smsDescription: DeferredText =
            DeferredText.Resource(R.string.notifications_sms_description)
        var emailIcon: IconResource = IconResource.Resource(R.drawable.ic_channel_email)
        var emailLabel: DeferredText = DeferredText.Resource(R.string.notifications_email)
        var emailDescription: DeferredText =
            DeferredText.Resource(R.string.notifications_email_description)
        /**
         * The error and no-network states each have a title, a subtitle, an action title and a
         * drawable. The two sets are set separately.
         */
        var errorTitle: DeferredText = DeferredText.Resource(R.string.notifications_error_title)
        var errorSubtitle: DeferredText =
            DeferredText.Resource(R.string.notifications_error_subtitle)
        var errorActionTitle: DeferredText =
            DeferredText.Resource(R.string.notifications_error_action_title)
        var errorDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_notifications_journey_error)
        var noNetworkTitle: DeferredText =
            DeferredText.Resource(R.string.notifications_no_network_title)
        var noNetworkSubtitle: DeferredText =
            DeferredText.Resource(R.string.notifications_no_network_subtitle)
        var noNetworkActionTitle: DeferredText =
            DeferredText.Resource(R.string.notifications_no_network_action_title)
        var noNetworkDrawable: IconResource =
            IconResource.Resource(R.drawable.ic_notifications_journey_no_network)

        @Deprecated(
            message = "Use AccountIconConfig instead",
        )
        /**
         * These defaults are theme attributes, so the color they produce follows the active theme
         * rather than a fixed value.
         */
        var accountIconColor: TextColor =
            TextColor.AttributeColor(R.attr.colorOnPrimary)

        @Deprecated(
            message = "Use AccountIconConfig instead",
        )
        var accountIconBackgroundColor: TextColor =
            TextColor.AttributeColor(R.attr.colorPrimary)
        /**
         * The nullable styling values below start as null, and build() passes them on as null
         * unless a caller sets them.
         */
        var switchThumbColorStateList: ColorStateList? = null
        var switchTrackColorStateList: ColorStateList? = null
        var toolbarColor: TextColor? = null
        var colorOnToolbar: TextColor? = null
        var toolbarTitleMarginStart: DeferredDimension? = null
        var toolbarTitleMarginBottom: DeferredDimension? = null
        var edgeCaseIconSize: DeferredDimension? = null
        /**
         * Constant true by default. The var is non-null, so a configuration built by this Builder
         * always carries a non-null value here, even though the property type allows null.
         */
        var notificationSettingsEnabled:BooleanValueSource = BooleanValueSource.Constant(true)
        /**
         * Constant false by default, so currency spacing stays off unless it is enabled.
         */
        var currencySpacerEnabled:BooleanValueSource = BooleanValueSource.Constant(false)

        // Icon and background color per account type
        var accountIconConfig: ((AccountType) -> AccountIconConfig)? =
            { accountType: AccountType ->
                when (accountType) {
                    // The when has no else branch. As an expression, it compiles only while it
                    // covers every AccountType constant, so adding a type means adding a branch
                    // here. GENERAL_ACCOUNT, CREDIT_CARD and DEBIT_CARD share ic_card and the card
                    // background color.
                    AccountType.GENERAL_ACCOUNT -> AccountIconConfig {
                        icon = IconResource.Resource(R.drawable.ic_card)
                        backgroundColor = TextColor.ColorResource(R.color.notification_journey_account_card_bg_color)
                    }
                    // Current and savings accounts are the only types with a background color of
                    // their own.
                    AccountType.CURRENT_ACCOUNT -> AccountIconConfig {
                        icon = IconResource.Resource(R.drawable.ic_current)
                        backgroundColor = TextColor.ColorResource(R.color.notification_journey_account_current_bg_color)
                    }
                    AccountType.CREDIT_CARD -> AccountIconConfig {
                        icon = IconResource.Resource(R.drawable.ic_card)
                        backgroundColor = TextColor.ColorResource(R.color.notification_journey_account_card_bg_color)
                    }
                    AccountType.DEBIT_CARD -> AccountIconConfig {
                        icon = IconResource.Resource(R.drawable.ic_card)
                        backgroundColor = TextColor.ColorResource(R.color.notification_journey_account_card_bg_color)
                    }
                    AccountType.SAVINGS_ACCOUNT -> AccountIconConfig {
                        icon = IconResource.Resource(R.drawable.ic_savings)
                        backgroundColor = TextColor.ColorResource(R.color.notification_journey_account_savings_bg_color)
                    }
                    // Investment, loan and term deposit accounts have different icons but share
                    // the "other" background color.
                    AccountType.INVESTMENT_ACCOUNT -> AccountIconConfig {
                        icon = IconResource.Resource(R.drawable.ic_investment)
                        backgroundColor = TextColor.ColorResource(R.color.notification_journey_account_other_bg_color)
                    }
                    AccountType.LOAN -> AccountIconConfig {
                        icon = IconResource.Resource(R.drawable.ic_loan)
                        backgroundColor = TextColor.ColorResource(R.color.notification_journey_account_other_bg_color)
                    }
                    AccountType.TERM_DEPOSIT -> AccountIconConfig {
                        icon = IconResource.Resource(R.drawable.ic_term_deposits)
                        backgroundColor = TextColor.ColorResource(R.color.notification_journey_account_other_bg_color)
                    }
                }
            }
        /**
         * Empty by default. Entries are only added by assigning a whole new map, because no with…
         * method exists for it.
         */
        var customNotificationSettingsConfigMap = mapOf<String, CustomNotificationSettingsConfiguration>()
        /**
         * Text for a failed save, kept apart from genericErrorMessage so the two can differ.
         */
        var failedToSaveError: DeferredText =
            DeferredText.Resource(R.string.notifications_save_changes_failed)

        /**
         * Passes every builder field by name into the private constructor and copies references,
         * not contents. Changing the builder afterwards does not alter an instance that was
         * already built, except through objects those references point to, or through the default
         * accountIcon lambda, which reads the builder's defaultAccountIcon when called.
         */
        fun build(): NotificationsConfiguration {
            return NotificationsConfiguration(
                accountsGrouping = accountsGrouping,
                accountNumberType = accountNumberType,
                accountNumberMasked = accountNumberMasked,
                accountNameTruncated = accountNameTruncated,
                defaultAccountIcon = defaultAccountIcon,
                accountIcon = accountIcon,
                displayedAccounts = displayedAccounts,
                notificationListConfig = notificationListConfig,
                notificationSettingsConfig= notificationSettingsConfig,
                accountNotificationSettingsConfig = accountNotificationSettingsConfig,
                lowBalanceNotificationSettingsConfig = lowBalanceNotificationSettingsConfig,
                setLowBalanceAmountConfig = setLowBalanceAmountConfig,
                newTransactionNotificationSettingsConfig = newTransactionNotificationSettingsConfig,
                genericErrorMessage = genericErrorMessage,
                allowNotifications = allowNotifications,
                channelsText = channelsText,
                pushIcon = pushIcon,
                pushLabel = pushLabel,
                pushDescription = pushDescription,
                smsIcon = smsIcon,
                smsLabel = smsLabel,
                smsDescription = smsDescription,
                emailIcon = emailIcon,
                emailLabel = emailLabel,
                emailDescription = emailDescription,
                errorTitle = errorTitle,
                errorSubtitle = errorSubtitle,
                errorActionTitle = errorActionTitle,
                errorDrawable = errorDrawable,
                noNetworkTitle = noNetworkTitle,
                noNetworkSubtitle = noNetworkSubtitle,
                noNetworkActionTitle = noNetworkActionTitle,
                noNetworkDrawable = noNetworkDrawable,
                accountIconColor = accountIconColor,
                accountIconBackgroundColor = accountIconBackgroundColor,
                switchThumbColorStateList = switchThumbColorStateList,
                switchTrackColorStateList = switchTrackColorStateList,
                toolbarColor = toolbarColor,
                colorOnToolbar = colorOnToolbar,
                toolbarTitleMarginStart = toolbarTitleMarginStart,
                toolbarTitleMarginBottom = toolbarTitleMarginBottom,
                edgeCaseIconSize = edgeCaseIconSize,
                notificationSettingsEnabled = notificationSettingsEnabled,
                currencySpacerEnabled = currencySpacerEnabled,
                accountIconConfig = accountIconConfig,
                customNotificationSettingsConfigMap = customNotificationSettingsConfigMap,
                failedToSaveError = failedToSaveError,
            )
        }

        /**
         * Each with… method assigns one field and returns this same builder through apply, so
         * calls can be chained before build(). Only some fields have such a method; the others are
         * set by assigning the var.
         */
        fun withAccountsGrouping(accountsGrouping: AccountsGrouping): Builder = apply {
            this.accountsGrouping = accountsGrouping
        }

        fun withAccountNumberType(accountNumberType: AccountNumberType): Builder = apply {
            this.accountNumberType = accountNumberType
        }

        fun withAccountNumberMasked(accountNumberMasked: Boolean): Builder = apply {
            this.accountNumberMasked = accountNumberMasked
        }

        fun withAccountNameTruncated(accountNameTruncated: Boolean): Builder = apply {
            this.accountNameTruncated = accountNameTruncated
        }

        /**
         * Replacing the default icon also changes what the default accountIcon lambda returns,
         * because that lambda reads this field when invoked.
         */
        fun withDefaultAccountIcon(defaultAccountIcon: IconResource): Builder = apply {
            this.defaultAccountIcon = defaultAccountIcon
        }

        /**
         * Replaces the default lambda entirely. After this, defaultAccountIcon no longer affects
         * what accountIcon returns.
         */
        fun withAccountIcon(accountIcon: (AccountType) -> IconResource): Builder = apply {
            this.accountIcon = accountIcon
        }

        /**
         * The list is stored as given, with no check, so an empty list or repeated entries pass
         * through to the configuration unchanged.
         */
        fun withDisplayedAccounts(displayedAccounts: List<AccountType>): Builder = apply {
            this.displayedAccounts = displayedAccounts
        }

        /**
         * Stored as given. The later with… methods for texts, icons and drawables follow the same
         * single-assignment pattern.
         */
        fun withGenericErrorMessage(genericErrorMessage: DeferredText): Builder = apply {
            this.genericErrorMessage = genericErrorMessage
        }

        fun withAllowNotifications(allowNotifications: DeferredText): Builder = apply {
            this.allowNotifications = allowNotifications
        }

        fun withChannelsText(channelsText: DeferredText): Builder = apply {
            this.channelsText = channelsText
        }

        fun withPushIcon(pushIcon: IconResource): Builder = apply {
            this.pushIcon = pushIcon
        }

        fun withPushLabel(pushLabel: DeferredText): Builder = apply {
            this.pushLabel = pushLabel
        }

        fun withPushDescription(pushDescription: DeferredText): Builder = apply {
            this.pushDescription = pushDescription
        }

        fun withSmsIcon(smsIcon: IconResource): Builder = apply {
            this.smsIcon = smsIcon
        }

        fun withSmsLabel(smsLabel: DeferredText): Builder = apply {
            this.smsLabel = smsLabel
        }

        fun withSmsDescription(smsDescription: DeferredText): Builder = apply {
            this.smsDescription = smsDescription
        }

        fun withEmailIcon(emailIcon: IconResource): Builder = apply {
            this.emailIcon = emailIcon
        }

        fun withEmailLabel(emailLabel: DeferredText): Builder = apply {
            this.emailLabel = emailLabel
        }

        fun withEmailDescription(emailDescription: DeferredText): Builder = apply {
            this.emailDescription = emailDescription
        }

        fun withErrorTitle(errorTitle: DeferredText): Builder = apply {
            this.errorTitle = errorTitle
        }

        fun withErrorSubtitle(errorSubtitle: DeferredText): Builder = apply {
            this.errorSubtitle = errorSubtitle
        }

        fun withErrorActionTitle(errorActionTitle: DeferredText): Builder = apply {
            this.errorActionTitle = errorActionTitle
        }

        fun withErrorDrawable(errorDrawable: IconResource): Builder = apply {
            this.errorDrawable = errorDrawable
        }

        fun withNoNetworkTitle(noNetworkTitle: DeferredText): Builder = apply {
            this.noNetworkTitle = noNetworkTitle
        }

        fun withNoNetworkSubtitle(noNetworkSubtitle: DeferredText): Builder = apply {
            this.noNetworkSubtitle = noNetworkSubtitle
        }

        fun withNoNetworkActionTitle(noNetworkActionTitle: DeferredText): Builder = apply {
            this.noNetworkActionTitle = noNetworkActionTitle
        }

        fun withNoNetworkDrawable(noNetworkDrawable: IconResource): Builder = apply {
            this.noNetworkDrawable = noNetworkDrawable
        }

        /**
         * Sets a deprecated property through a method that is not itself marked deprecated.
         */
        fun withAccountIconColor(accountIconColor: TextColor): Builder = apply {
            this.accountIconColor = accountIconColor
        }

        fun withAccountIconBackgroundColor(accountIconBackgroundColor: TextColor): Builder = apply {
            this.accountIconBackgroundColor = accountIconBackgroundColor
        }

        /**
         * Takes null, which restores the unset state that the switch tint functions then return.
         */
        fun withSwitchThumbColorStateList(switchThumbColorStateList: ColorStateList?): Builder = apply {
            this.switchThumbColorStateList = switchThumbColorStateList
        }

        /**
         * Null is accepted here too, for the track tint.
         */
        fun withSwitchTrackColorStateList(switchTrackColorStateList: ColorStateList?): Builder = apply {
            this.switchTrackColorStateList = switchTrackColorStateList
        }
    }

    // Starts from the first property's hash. For each later property in declaration order, it
    // multiplies the running value by 31 and adds that property's hash. For example, a running
    // value of 1 and a next hash of 2 give 33. Int overflow wraps around silently. Equals is still
    // the data-class version over the same properties, so equal instances get equal hashes.
    override fun hashCode(): Int {
        var result = accountsGrouping.hashCode()
        result = 31 * result + accountNumberType.hashCode()
        result = 31 * result + accountNumberMasked.hashCode()
        result = 31 * result + accountNameTruncated.hashCode()
        result = 31 * result + defaultAccountIcon.hashCode()
        // Function-typed properties add the hash of the lambda object itself. Two builds that hold
        // separately created lambdas may therefore hash, and compare, differently even when the
        // lambdas behave the same.
        result = 31 * result + accountIcon.hashCode()
        result = 31 * result + displayedAccounts.hashCode()
        result = 31 * result + notificationListConfig.hashCode()
        result = 31 * result + notificationSettingsConfig.hashCode()
        result = 31 * result + accountNotificationSettingsConfig.hashCode()
        result = 31 * result + lowBalanceNotificationSettingsConfig.hashCode()
        result = 31 * result + setLowBalanceAmountConfig.hashCode()
        result = 31 * result + newTransactionNotificationSettingsConfig.hashCode()
        result = 31 * result + genericErrorMessage.hashCode()
        result = 31 * result + allowNotifications.hashCode()
        result = 31 * result + channelsText.hashCode()
        result = 31 * result + pushIcon.hashCode()
        result = 31 * result + pushLabel.hashCode()
        result = 31 * result + pushDescription.hashCode()
        result = 31 * result + smsIcon.hashCode()
        result = 31 * result + smsLabel.hashCode()
        result = 31 * result + smsDescription.hashCode()
        result = 31 * result + emailIcon.hashCode()
        result = 31 * result + emailLabel.hashCode()
        result = 31 * result + emailDescription.hashCode()
        result = 31 * result + errorTitle.hashCode()
        result = 31 * result + errorSubtitle.hashCode()
        result = 31 * result + errorActionTitle.hashCode()
        result = 31 * result + errorDrawable.hashCode()
        result = 31 * result + noNetworkTitle.hashCode()
        result = 31 * result + noNetworkSubtitle.hashCode()
        result = 31 * result + noNetworkActionTitle.hashCode()
        result = 31 * result + noNetworkDrawable.hashCode()
        result = 31 * result + accountIconColor.hashCode()
        result = 31 * result + accountIconBackgroundColor.hashCode()
        // Null nullable properties add 0, so an unset tint still moves the result by the
        // multiply-by-31 step.
        result = 31 * result + (switchThumbColorStateList?.hashCode() ?: 0)
        result = 31 * result + (switchTrackColorStateList?.hashCode() ?: 0)
        result = 31 * result + (toolbarColor?.hashCode() ?: 0)
        result = 31 * result + (colorOnToolbar?.hashCode() ?: 0)
        result = 31 * result + (toolbarTitleMarginStart?.hashCode() ?: 0)
        result = 31 * result + (toolbarTitleMarginBottom?.hashCode() ?: 0)
        result = 31 * result + (edgeCaseIconSize?.hashCode() ?: 0)
        // The safe call covers the nullable property type, even though the Builder always supplies
        // a non-null value.
        result = 31 * result + (notificationSettingsEnabled?.hashCode() ?: 0)
        // This property is non-null in the constructor, so its hash is used directly with no null
        // fallback.
        result = 31 * result + (currencySpacerEnabled.hashCode())
        // accountIconConfig can be set to null through the Builder's nullable var, and then adds
        // 0.
        result = 31 * result + (accountIconConfig?.hashCode() ?: 0)
        result = 31 * result + customNotificationSettingsConfigMap.hashCode()
        // failedToSaveError is the last constructor property and is folded in last, which keeps
        // the order matched to the declarations.
        result = 31 * result + failedToSaveError.hashCode()
        return result
    }
}
