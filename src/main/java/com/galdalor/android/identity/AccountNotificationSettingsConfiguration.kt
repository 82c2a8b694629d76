/*
 * Holds the texts and custom item list for an account notification settings screen. The
 * constructor is private, so instances come only from the Builder or from the top-level function
 * of the same name, which applies the caller's initializer to a fresh Builder. The Builder starts
 * every text at a string resource from the notifications module and the item list at empty, so
 * callers set only what differs. build copies the current builder values into a new immutable
 * instance.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Keeping the constructor private means callers cannot build a configuration without the Builder's
 * defaults.
 */
data class AccountNotificationSettingsConfiguration private constructor(
    val title: DeferredText,
    val accountLowBalanceTitle: DeferredText,
    val accountLowBalanceSubtitle: DeferredText,
    val newTransactionTitle: DeferredText,
    val newTransactionSubtitle: DeferredText,
    val pushNotificationText: DeferredText,
    val smsText: DeferredText,
    val emailText: DeferredText,
    val offText: DeferredText,
    val accountCustomNotificationSettingsConfigList: List<AccountCustomNotificationSettingsItemConfiguration>
) {

    /**
     * AccountNotificationSettingsConfiguration builder class.
     */
    class Builder {
        /**
         * Each default wraps a resource id from the notifications module's R class, not this
         * package's, so those strings must exist in that module.
         */
        var title: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.account_notification_settings_title)
        var accountLowBalanceTitle: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.account_notification_settings_balance_title)
        var accountLowBalanceSubtitle: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.account_notification_settings_balance_subtitle)
        var newTransactionTitle: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.account_notification_settings_debits_and_credits_title)
        var newTransactionSubtitle: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.account_notification_settings_debits_and_credits_subtitle)
        var pushNotificationText: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.notifications_push)
        var smsText: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.notifications_sms)
        var emailText: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.notifications_email)
        var offText: DeferredText = DeferredText.Resource(com.galdalor.engagementchannels.notifications.R.string.notifications_off)
        /**
         * Stays empty unless set, so by default the configuration carries no custom notification
         * items.
         */
        var accountCustomNotificationSettingsConfigList: List<AccountCustomNotificationSettingsItemConfiguration> = emptyList()

        /**
         * Arguments are passed by position, so their order must match the constructor's; swapping
         * two DeferredText values would still compile but show the wrong texts.
         */
        fun build() = AccountNotificationSettingsConfiguration(
            title,
            accountLowBalanceTitle,
            accountLowBalanceSubtitle,
            newTransactionTitle,
            newTransactionSubtitle,
            pushNotificationText,
            smsText,
            emailText,
            offText,
            accountCustomNotificationSettingsConfigList
        )
    }
}

/**
 * Builds an [AccountNotificationSettingsConfiguration] from a new builder changed by [initializer].
 */
fun AccountNotificationSettingsConfiguration(
    initializer: AccountNotificationSettingsConfiguration.Builder.() -> Unit,
): AccountNotificationSettingsConfiguration =
    AccountNotificationSettingsConfiguration.Builder().apply(initializer).build()
