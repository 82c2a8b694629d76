/*
 * Holds a parcelable set of notification preferences with its channels and an optional condition.
 * Parcelize generates the parcel code from the constructor properties, and toString prints it
 * under the name Preferences.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.gen2.engagementclient1.model.Channel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationPreferences private constructor(
    val id: String?,
    val generalNotificationId: String,
    val isActive: Boolean,
    val channels: List<Channel>,
    val preferencesCondition: PreferencesCondition?
) : Parcelable {

    // Printed under the model's name Preferences
    override fun toString(): String =
        "Preferences(id=$id, generalNotificationId=$generalNotificationId, isActive=$isActive, channels=$channels, preferencesCondition=$preferencesCondition)"
}
