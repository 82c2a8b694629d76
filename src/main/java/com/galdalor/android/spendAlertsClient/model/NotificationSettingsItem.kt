/*
 * Carries one notification preference in JSON form: its type, an active flag and notification
 * types, all nullable.
 */
package com.galdalor.android.spendAlertsClient.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NotificationSettingsItem(
    val preferenceType: String?,
    val isActive: Boolean?,
    val notificationTypes: List<String>?
)
