package com.zaldedor.mobile.spendalerts.screen.confirmation.usecase

/**
 * Works on the device's own settings, separate from the server-stored preference in
 * SpendAlertsUseCase.
 */
interface SystemNotificationSettingsUseCase {

    /**
     * Opens the application settings in the mobile operating system.
     */
    fun openAppSettings()

    /**
     * Check the system status for the given channel.
     *
     * @param channel The channel to check.
     *
     * @return True if the channel is enabled, false otherwise.
     */
    fun isChannelEnabled(channel: String): Boolean
}
