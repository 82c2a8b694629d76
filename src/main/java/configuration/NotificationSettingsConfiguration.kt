package configuration

/** What the settings' allow and channel views are configured with: the journey's configuration. */
typealias NotificationSettingsConfiguration = com.galdalor.engagementchannels.notifications.NotificationsConfiguration
