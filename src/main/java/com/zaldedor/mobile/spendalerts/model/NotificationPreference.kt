package com.zaldedor.mobile.spendalerts.model

/**
 * Spend-alert setting; it defaults to the SpentAlert type with Push as the only channel, and
 * isActive may be null.
 */
data class NotificationPreference(
    val isActive: Boolean?,
    val preferenceType: NotificationPreferenceType? = NotificationPreferenceType.SpentAlert,
    val notificationTypes: List<NotificationType>? = listOf(NotificationType.Push)
)
