package com.galdalor.engagementchannels.notifications.dto

/**
 * Default values for message level enum.
 */
public enum class Level {
    /**
     * Alert message level.
     * Used in alert message notification.
     */
    ALERT,

    /**
     * Warn message level.
     * Used in warning message notification.
     */
    WARNING,

    /**
     * Success message level.
     * Used in success message notification.
     */
    SUCCESS,

    /**
     * Info message level.
     * Used in informational message notification.
     */
    INFO,
}
