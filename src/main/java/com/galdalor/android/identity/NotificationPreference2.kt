/*
 * Holds one notification preference. Omitted arguments default to a spend alert delivered by push,
 * and toString prints it under the name NotificationPreference.
 */
package com.galdalor.android.identity

import com.zaldedor.mobile.spendalerts.model.NotificationPreferenceType
import com.zaldedor.mobile.spendalerts.model.NotificationType

/**
 * Defaults apply only when an argument is left out; passing null explicitly keeps null.
 */
data class NotificationPreference2(
        val isActive: Boolean?,
        val preferenceType: NotificationPreferenceType? = NotificationPreferenceType.SpentAlert,
        val notificationTypes: List<NotificationType>? = listOf(NotificationType.Push),
        val arrangementId: String?
) {

    // Printed under the model's name NotificationPreference
    override fun toString(): String =
        "NotificationPreference(isActive=$isActive, preferenceType=$preferenceType, notificationTypes=$notificationTypes, arrangementId=$arrangementId)"
}
