package com.galdalor.engagementchannels.notifications.screen.custom_notification_settings

/** Where the custom settings screen's load stands: loading, failed, or loaded. */
enum class LoadingStatus { Loading, Error, Loaded }
