package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.notifications.R

/**
 * Configuration of the low balance notification settings screen: its title, the amount card's texts, whether
 * switching the alert or its last channel off asks first ([permissionSource]) and whether turning SMS on does
 * ([requiresConfirmation]), and the two questions' texts.
 */
interface LowBalanceNotificationSettingsConfiguration {
    val toolbarTitle: DeferredText get() = DeferredText.Resource(R.string.account_notification_settings_balance_title)
    val balanceTitle: DeferredText get() = DeferredText.Resource(R.string.low_balance_notification_settings_amount_title)
    val balanceSubtitle: DeferredText get() = DeferredText.Resource(R.string.account_notification_settings_balance_subtitle)
    val permissionSource: BooleanValueSource get() = BooleanValueSource.Constant(true)
    val requiresConfirmation: Boolean get() = false
    val firstTitle: DeferredText get() = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_turn_off_notifications_title)
    val firstMessage: DeferredText get() = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_turn_off_notifications_subtitle)
    val firstPositiveText: DeferredText get() = DeferredText.Resource(R.string.notifications_turn_off_notifications_turn_off)
    val firstNegativeText: DeferredText get() = DeferredText.Resource(R.string.notifications_turn_off_notifications_cancel)
    val secondTitle: DeferredText get() = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_sms_monthly_fee_title)
    val secondMessage: DeferredText get() = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_sms_monthly_fee_subtitle)
    val secondPositiveText: DeferredText get() = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_sms_monthly_fee_button_yes)
    val secondNegativeText: DeferredText get() = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_sms_monthly_fee_button_no)

    /** The configuration used when none is set. */
    companion object Default : LowBalanceNotificationSettingsConfiguration
}
