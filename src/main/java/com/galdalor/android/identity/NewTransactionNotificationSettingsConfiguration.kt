package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.notifications.R

/**
 * Configuration for the notification settings screen for configuring "new transaction" notifications.
 *
 * Use the [Builder] DSL to configure the look and feel of individual elements of the screen.
 */
@ConsistentCopyVisibility
public data class NewTransactionNotificationSettingsConfiguration private constructor(
    val title: DeferredText,
    val turnOffNotificationsDialogEnabled: BooleanValueSource,
    val turnOffNotificationsTitle: DeferredText,
    val turnOffNotificationsSubtitle: DeferredText,
    val turnOffNotificationsTurnOffButton: DeferredText,
    val turnOffNotificationsCancelButton: DeferredText,
    val smsMonthlyFeeTitle: DeferredText,
    val smsMonthlyFeeSubtitle: DeferredText,
    val smsMonthlyFeeAccept: DeferredText,
    val smsMonthlyFeeCancel: DeferredText,
    val smsMonthlyCostWarning: Boolean,
) {

    /**
     * Limited-scoped builder for configuring a [NewTransactionNotificationSettingsConfiguration] instance.
     *
     * It contains all required DeferredText defaults.
     */
    public class Builder internal constructor() {

        /**
         * Initial value of `title`: Debits and Credits string
         */
        public var title: DeferredText = DeferredText.Resource(R.string.account_notification_settings_debits_and_credits_title)

        /**
         * Initial value of 'turnOffNotificationsDialogEnabled': `true`
         */
        public var turnOffNotificationsDialogEnabled: BooleanValueSource = BooleanValueSource.Constant(true)

        /**
         * Initial value of `turnOffNotificationsTitle`: Turn off Notifications string
         */
        public var turnOffNotificationsTitle: DeferredText = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_turn_off_notifications_title)

        /**
         * Initial value of `turnOffNotificationsSubtitle`: Turn off notifications subtitle string
         */
        public var turnOffNotificationsSubtitle: DeferredText = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_turn_off_notifications_subtitle)

        /**
         * Initial value of `turnOffNotificationsTurnOffButton`: Turn off text string
         */
        public var turnOffNotificationsTurnOffButton: DeferredText = DeferredText.Resource(R.string.notifications_turn_off_notifications_turn_off)

        /**
         * Initial value of `turnOffNotificationsCancelButton`: Cancel text string
         */
        public var turnOffNotificationsCancelButton: DeferredText = DeferredText.Resource(R.string.notifications_turn_off_notifications_cancel)

        /**
         * Initial value of `smsMonthlyFeeTitle`: SMS monthly fee title string
         */
        public var smsMonthlyFeeTitle: DeferredText = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_sms_monthly_fee_title)

        /**
         * Initial value of `smsMonthlyFeeSubtitle`: SMS monthly fee subtitle string
         */
        public var smsMonthlyFeeSubtitle: DeferredText = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_sms_monthly_fee_subtitle)

        /**
         * Initial value of `smsMonthlyFeeAccept`: Yes, text string
         */
        public var smsMonthlyFeeAccept: DeferredText = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_sms_monthly_fee_button_yes)

        /**
         * Initial value of `smsMonthlyFeeCancel`: No, text string
         */
        public var smsMonthlyFeeCancel: DeferredText = DeferredText.Resource(R.string.new_transaction_notification_settings_dialog_sms_monthly_fee_button_no)

        /**
         * Initial value of `smsMonthlyCostWarning`: false
         */
        public var smsMonthlyCostWarning: Boolean = false

        /**
         * Builds a [NewTransactionNotificationSettingsConfiguration]
         */
        internal fun build(): NewTransactionNotificationSettingsConfiguration =
            NewTransactionNotificationSettingsConfiguration(
                title,
                turnOffNotificationsDialogEnabled,
                turnOffNotificationsTitle,
                turnOffNotificationsSubtitle,
                turnOffNotificationsTurnOffButton,
                turnOffNotificationsCancelButton,
                smsMonthlyFeeTitle,
                smsMonthlyFeeSubtitle,
                smsMonthlyFeeAccept,
                smsMonthlyFeeCancel,
                smsMonthlyCostWarning,
            )
    }
}

/**
 * Builds a [NewTransactionNotificationSettingsConfiguration] from a new builder changed by [initializer].
 */
public fun NewTransactionNotificationSettingsConfiguration(
    initializer: NewTransactionNotificationSettingsConfiguration.Builder.() -> Unit,
): NewTransactionNotificationSettingsConfiguration =
    NewTransactionNotificationSettingsConfiguration.Builder().apply(initializer).build()
