/*
 * Enumerates the kinds of log events: notification arrival and cancellation, parsing failures, and
 * token sync outcomes.
 */
package com.galdalor.mobilenotifications.core.component

enum class LogEvent {
    NewNotification,
    CancelNotification,
    ParsingFailed,

    SimulateTokenSynced,
    SimulateTokenSyncFailed,

    NewPushNotificationToken,
    DeviceManagementTokenSynced,
    DeviceManagementTokenSyncFailed
}
