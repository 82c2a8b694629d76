package com.galdalor.android.identity

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountSettingsItem(
    val account: Account,
    val position: ListPosition,
    val preferences: List<NotificationPreferences>? = null
) : Parcelable {

    /** The account, as the settings list's row binders read it. */
    val accountValue: Account get() = account

    /**
     * Not parcelled; recomputed whenever the constructor runs, including on unparcelling. Null
     * preferences give false.
     */
    @IgnoredOnParcel
    val hasSelectedPreference: Boolean = preferences?.any { preference ->
        preference.channels.any {
            // Channel names are lowercased with the root locale before the lookup.
            it.isSelected && NotificationConstants.channels.contains(it.channel.lowercase(Locale.ROOT))
        }
    } ?: false
}
