/*
 * Holds the texts and navigation parameters for one custom notification settings item, behind a
 * private constructor.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

data class AccountCustomNotificationSettingsItemConfiguration private constructor(
    val generalNotificationId: DeferredText,
    val title: DeferredText,
    val subtitle: DeferredText,
    val navigationParams: AccountCustomNotificationSettings
)
