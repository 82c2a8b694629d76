/*
 * Request form of a notification preference: the item's three fields plus an arrangementId, each
 * nullable.
 */
package com.galdalor.android.spendAlertsClient.model.request

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NotificationSettingsRequest(
    val isActive: Boolean?,
    val preferenceType: String?,
    val notificationTypes: List<String>?,
    val arrangementId: String?
)
