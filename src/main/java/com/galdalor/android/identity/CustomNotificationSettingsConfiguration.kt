/*
 * Holds the texts and flags for a notification settings screen: a title, a turn-off-notifications
 * dialog with its enabling source and button labels, and a monthly SMS fee prompt with a warning
 * flag. Equality, hashing and printing cover all eleven constructor properties. Two configurations
 * built from equal values therefore behave as the same key in maps and sets. The
 * isSmsMonthlyCostWarning alias only mirrors a field and takes no separate part in these.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Custom notification settings screen configuration.
 */
class CustomNotificationSettingsConfiguration private constructor(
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
    /** The SMS fee warning flag, under the screen's name. */
    val isSmsMonthlyCostWarning: Boolean get() = smsMonthlyCostWarning

    /**
     * Returns true at once for the same reference; anything that is not this class returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomNotificationSettingsConfiguration) return false
        // Whether two texts or two enabling sources match depends on the equals of DeferredText
        // and BooleanValueSource.
        return title == other.title &&
            turnOffNotificationsDialogEnabled == other.turnOffNotificationsDialogEnabled &&
            turnOffNotificationsTitle == other.turnOffNotificationsTitle &&
            turnOffNotificationsSubtitle == other.turnOffNotificationsSubtitle &&
            turnOffNotificationsTurnOffButton == other.turnOffNotificationsTurnOffButton &&
            turnOffNotificationsCancelButton == other.turnOffNotificationsCancelButton &&
            smsMonthlyFeeTitle == other.smsMonthlyFeeTitle &&
            smsMonthlyFeeSubtitle == other.smsMonthlyFeeSubtitle &&
            smsMonthlyFeeAccept == other.smsMonthlyFeeAccept &&
            smsMonthlyFeeCancel == other.smsMonthlyFeeCancel &&
            smsMonthlyCostWarning == other.smsMonthlyCostWarning
    }

    override fun hashCode(): Int {
        // Each later step multiplies the running value by 31 before adding the next property, so
        // order matters. For example, if title hashes to 1 and the enabling source to 2, the
        // result after two steps is 31 * 1 + 2 = 33.
        var result = title.hashCode()
        result = 31 * result + turnOffNotificationsDialogEnabled.hashCode()
        result = 31 * result + turnOffNotificationsTitle.hashCode()
        result = 31 * result + turnOffNotificationsSubtitle.hashCode()
        result = 31 * result + turnOffNotificationsTurnOffButton.hashCode()
        result = 31 * result + turnOffNotificationsCancelButton.hashCode()
        result = 31 * result + smsMonthlyFeeTitle.hashCode()
        result = 31 * result + smsMonthlyFeeSubtitle.hashCode()
        result = 31 * result + smsMonthlyFeeAccept.hashCode()
        result = 31 * result + smsMonthlyFeeCancel.hashCode()
        // The Boolean flag adds 1231 when true and 1237 when false.
        result = 31 * result + smsMonthlyCostWarning.hashCode()
        return result
    }

    /**
     * Prints every constructor property in declaration order, without the isSmsMonthlyCostWarning
     * alias.
     */
    override fun toString(): String =
        "CustomNotificationSettingsConfiguration(title=$title, " +
            "turnOffNotificationsDialogEnabled=$turnOffNotificationsDialogEnabled, " +
            "turnOffNotificationsTitle=$turnOffNotificationsTitle, " +
            "turnOffNotificationsSubtitle=$turnOffNotificationsSubtitle, " +
            "turnOffNotificationsTurnOffButton=$turnOffNotificationsTurnOffButton, " +
            "turnOffNotificationsCancelButton=$turnOffNotificationsCancelButton, " +
            "smsMonthlyFeeTitle=$smsMonthlyFeeTitle, smsMonthlyFeeSubtitle=$smsMonthlyFeeSubtitle, " +
            "smsMonthlyFeeAccept=$smsMonthlyFeeAccept, smsMonthlyFeeCancel=$smsMonthlyFeeCancel, " +
            "smsMonthlyCostWarning=$smsMonthlyCostWarning)"
}
