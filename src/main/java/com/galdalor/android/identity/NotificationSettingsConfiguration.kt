/*
 * Holds the texts and icon for a notification settings title, account header and empty state. The
 * top-level function creates a Builder whose fields start at string and drawable resources, runs
 * the initializer to replace any of them, and builds the result. Values stay DeferredText and
 * IconResource, so nothing is resolved until a consumer resolves them.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.notifications.R

data class NotificationSettingsConfiguration private constructor(
    val title: DeferredText,
    val header: DeferredText,
    val emptyTitle: DeferredText,
    val emptySubtitle: DeferredText,
    val emptyDrawable: IconResource,
) {

    class Builder {
        var title: DeferredText = DeferredText.Resource(R.string.notification_settings_title)
        var header: DeferredText = DeferredText.Resource(R.string.notification_settings_select_an_account)
        var emptyTitle: DeferredText = DeferredText.Resource(R.string.notification_settings_empty_title)
        var emptySubtitle: DeferredText = DeferredText.Resource(R.string.notification_settings_empty_subtitle)
        var emptyDrawable: IconResource = IconResource.Resource(R.drawable.ic_notification_settings_empty)

        /**
         * build is internal, so code outside this module creates instances through the top-level
         * function.
         */
        internal fun build() = NotificationSettingsConfiguration(
            title = title,
            header = header,
            emptyTitle = emptyTitle,
            emptySubtitle = emptySubtitle,
            emptyDrawable = emptyDrawable,
        )
    }
}

/**
 * Builds a [NotificationSettingsConfiguration] from a new builder changed by [initializer].
 */
fun NotificationSettingsConfiguration(
    initializer: NotificationSettingsConfiguration.Builder.() -> Unit,
): NotificationSettingsConfiguration = NotificationSettingsConfiguration.Builder().apply(initializer).build()
