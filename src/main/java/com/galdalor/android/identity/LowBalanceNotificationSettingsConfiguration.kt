package com.galdalor.android.identity

/**
 * Configuration slot of the low balance notification settings screen. That screen takes its texts
 * from elsewhere and reads no member of this slot, so it declares none.
 */
interface LowBalanceNotificationSettingsConfiguration {
    /** The configuration used when none is set. */
    companion object Default : LowBalanceNotificationSettingsConfiguration
}
