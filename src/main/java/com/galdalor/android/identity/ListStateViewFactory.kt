/*
 * Builds the notification list's state views as Custom objects: an icon from the configured
 * drawable, then a title and subtitle resolved against the Context. The no-internet and error
 * states add an action titled from configuration that runs the caller's callback. The empty state
 * has no action and reads NotificationListConfiguration instead.
 */
package com.galdalor.android.identity

import android.content.Context
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration

/** The notification list's state views (no internet, a failed first page, no notifications) from its configuration. */
object ListStateViewFactory {
    /**
     * JvmStatic lets Java call these as static methods of ListStateViewFactory.
     */
    @JvmStatic
    fun noInternetState(config: NotificationsConfiguration, context: Context, retry: () -> Unit): Custom = Custom(
        Custom.Icon(drawable = config.noNetworkDrawable.loadDrawable(context)),
        config.noNetworkTitle.resolve(context).toString(),
        config.noNetworkSubtitle.resolve(context).toString(),
        Custom.Action(true, config.noNetworkActionTitle.resolve(context).toString(), retry),
    )

    @JvmStatic
    fun errorState(config: NotificationsConfiguration, context: Context, refresh: () -> Unit): Custom = Custom(
        Custom.Icon(drawable = config.errorDrawable.loadDrawable(context)),
        config.errorTitle.resolve(context).toString(),
        config.errorSubtitle.resolve(context).toString(),
        Custom.Action(true, config.errorActionTitle.resolve(context).toString(), refresh),
    )

    @JvmStatic
    fun emptyState(config: NotificationListConfiguration, context: Context): Custom = Custom(
        Custom.Icon(drawable = config.emptyDrawable.loadDrawable(context)),
        config.emptyTitle.resolve(context).toString(),
        config.emptySubtitle.resolve(context).toString(),
    )
}
