/*
 * Top-level JSON object carrying the list of notification preferences; the list may be null.
 */
package com.galdalor.android.spendAlertsClient.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NotificationSettingsResult(
    val preferences: List<NotificationSettingsItem>?
)
