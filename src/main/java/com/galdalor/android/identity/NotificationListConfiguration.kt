/*
 * Holds the texts, empty-state icon, data mapper and back-button setting for a notification list
 * screen, plus the row kinds its adapter uses. The constructor is private, so instances come from
 * the builder, whose fields start at the notification library's own resources, or from the
 * top-level function that applies a configuration lambda to a fresh builder. itemProviders is
 * computed on its first read and then kept.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText
import com.galdalor.engagementchannels.notifications.R

data class NotificationListConfiguration private constructor(
    val title: DeferredText,
    val emptyTitle: DeferredText,
    val emptySubtitle: DeferredText,
    val deleteTitle: DeferredText,
    val emptyDrawable: IconResource,
    val notificationListDataMapper: NotificationListDataMapper,
    val hideBackButton: BooleanValueSource
) {
    /**
     * The list's row kinds: a notification (its clicks are the list screen's), and the trailing row that shows while
     * the next page is to come.
     */
    val itemProviders: List<ItemDelegate> by lazy {
        // lateinit lets the click lambdas refer to the row before it is assigned; they read row
        // only when a click happens, which is after the assignment.
        lateinit var row: ItemDelegate
        row = NotificationViews.createNotificationItem({ null }, { row.onItemClick(it) }, { row.onItemLongClick(it) })
        // The footer row matches only the ErrorStateItem and LoadingItem objects, compares items
        // by identity, and sets its progress view's visibility from which of the two it is bound
        // to.
        listOf(
            row,
            ItemDelegate(R.layout.notifications_list_footer, { holder, item ->
                holder.itemView.findViewById<android.view.View>(R.id.notifications_list_footer_progress)?.visibility =
                    if (item === ErrorStateItem) android.view.View.VISIBLE else android.view.View.GONE
            }, { old, new -> old === new }, { it === ErrorStateItem || it === LoadingItem }),
        )
    }

    class NotificationListConfigurationBuilder {
        var title: DeferredText = DeferredText.Resource(R.string.notification_list_title)
        var emptyTitle: DeferredText = DeferredText.Resource(R.string.notification_list_empty_title)
        var emptySubtitle: DeferredText = DeferredText.Resource(R.string.notification_list_empty_subtitle)
        var deleteTitle: DeferredText = DeferredText.Resource(R.string.notification_list_delete_title)
        var emptyDrawable: IconResource = IconResource.Resource(R.drawable.ic_notifications_list_empty)
        /**
         * The back button is shown unless this is changed.
         */
        var hideBackButton: BooleanValueSource = BooleanValueSource.Constant(false)
        var notificationListDataMapper: NotificationListDataMapper = NotificationListDataMapper.Default

        /**
         * Copies the builder's current fields, so changing the builder afterwards does not change
         * the built instance.
         */
        fun build(): NotificationListConfiguration = NotificationListConfiguration(
            title = this.title,
            emptyTitle = this.emptyTitle,
            emptySubtitle = this.emptySubtitle,
            deleteTitle = this.deleteTitle,
            emptyDrawable = this.emptyDrawable,
            notificationListDataMapper = this.notificationListDataMapper,
            hideBackButton = this.hideBackButton
        )
    }
}

/**
 * Builds a [NotificationListConfiguration] from a new builder changed by [initializer].
 */
fun NotificationListConfiguration(
    initializer: NotificationListConfiguration.NotificationListConfigurationBuilder.() -> Unit,
): NotificationListConfiguration =
    NotificationListConfiguration.NotificationListConfigurationBuilder().apply(initializer).build()
