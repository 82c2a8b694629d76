package com.galdalor.mobilenotifications.core

import android.annotation.SuppressLint
import android.app.Application
import android.content.Intent

import com.galdalor.mobilenotifications.core.component.AppLifecycleObserver
import com.galdalor.mobilenotifications.core.component.AppStateProvider
import com.galdalor.mobilenotifications.core.component.EventLogger
import com.galdalor.mobilenotifications.core.component.InAppNotificationPresenter
import com.galdalor.mobilenotifications.core.component.LogEvent
import com.galdalor.mobilenotifications.core.component.NotificationHandlerProvider
import com.galdalor.mobilenotifications.core.component.PushNotificationInterceptor
import com.galdalor.mobilenotifications.core.component.PushNotificationService
import com.galdalor.mobilenotifications.core.component.RemoteMessageParser
import com.galdalor.mobilenotifications.core.component.SystemNotificationManager
import com.galdalor.mobilenotifications.core.component.TokenSynchronizerClient
import com.galdalor.mobilenotifications.core.component.impl.AppLifecycleObserverImpl
import com.galdalor.mobilenotifications.core.component.impl.BackbaseEventLogger
import com.galdalor.mobilenotifications.core.component.impl.PushNotificationServiceImpl
import com.galdalor.mobilenotifications.core.component.impl.RemoteMessageParserImpl
import com.galdalor.mobilenotifications.core.component.impl.SystemNotificationManagerImpl
import com.galdalor.mobilenotifications.core.model.NotificationSettings
import com.galdalor.mobilenotifications.core.model.PushNotification
import com.galdalor.mobilenotifications.core.model.UINotification

/**
 * Main class for Push Notification functionality.
 *
 * @property context your [Application] class instance.
 * @property appStateProvider helps to decide how push should be handled.
 * @property handlerProvider registry of objects that handles [PushNotification] routing.
 * @property tokenSynchronizerClient handles push token synchronization with backend.
 * @property eventLogger a logger for [Application].
 * @property inAppNotificationPresenter displays in-app popups or any other view.
 * @property notificationSettings general settings.
 * @property appLifecycleObserver determines which component should handle push. If application is in foreground and in-app
 * presenter is passed, then push will be processed inside application, otherwise it will be scheduled in notification tray.
 * @property pushNotificationService wrapper around Firebase push token and new message callbacks.
 * @property remoteMessageParser parser from push notification to internal presentation.
 * @property systemNotificationManager system tray notification manager.
 * @property pushNotificationInterceptor custom interceptor for push processing pipeline.
 */
@Suppress("LongParameterList")
class NotificationsFramework @JvmOverloads constructor(
    private val context: Application,
    private val appStateProvider: AppStateProvider,
    private val handlerProvider: NotificationHandlerProvider,
    private val tokenSynchronizerClient: TokenSynchronizerClient,
    private val eventLogger: EventLogger = BackbaseEventLogger(),
    private val inAppNotificationPresenter: InAppNotificationPresenter? = null,
    private val notificationSettings: NotificationSettings = NotificationSettings(),
    private val appLifecycleObserver: AppLifecycleObserver = AppLifecycleObserverImpl(),
    private val pushNotificationService: PushNotificationService = PushNotificationServiceImpl(context),
    private val remoteMessageParser: RemoteMessageParser = RemoteMessageParserImpl(),
    private val systemNotificationManager: SystemNotificationManager =
        SystemNotificationManagerImpl(context, notificationSettings, remoteMessageParser),
    private val pushNotificationInterceptor: PushNotificationInterceptor? = null,
) {

    private var pendingNotification: PushNotification? = null

    /**
     * All three must hold. With no presenter, every notification goes to the system tray.
     */
    private fun canPresentInApp() =
        inAppNotificationPresenter != null && appLifecycleObserver.isInForeground() &&
            appStateProvider.isAppInForeground()

    private fun presentInApp(notification: PushNotification, uiNotification: UINotification) {
        // If present returns false, the UI notification is rejected and the notification goes to
        // the tray instead.
        if (inAppNotificationPresenter != null && !inAppNotificationPresenter.present(uiNotification)) {
            showSystemNotification(notification)
        }
    }

    private fun observeMessages() {
        // observeForever has no lifecycle owner and is never removed. Each call to start adds
        // another observer, so start must run only once.
        pushNotificationService.messages.observeForever { message ->
            val intercepted = pushNotificationInterceptor?.shouldIntercept(message) ?: false
            if (!intercepted) {
                try {
                    val notification = remoteMessageParser.parse(message)
                    routeNotification(notification)
                } catch (ex: IllegalArgumentException) {
                    eventLogger.log(LogEvent.ParsingFailed, message, ex)
                }
            }
        }
    }

    private fun observeToken() {
        pushNotificationService.token.observeForever { tokenSynchronizerClient.sendToken(it) }
    }

    private fun showWithHandler(notification: PushNotification) {
        val handler = handlerProvider.findHandler(notification.routing)
        if (handler != null) {
            // A null result from the handler means it produced no UI notification, so the tray is
            // used.
            handler.handle(notification) {
                if (it != null) {
                    routeUiNotification(notification, it)
                } else {
                    showSystemNotification(notification)
                }
            }
        } else {
            // A routing with no registered handler always falls back to the tray.
            showSystemNotification(notification)
        }
    }

    private fun cancelSystemNotification(notification: PushNotification) {
        systemNotificationManager.show(notification)
        // Only the id is logged for this event, not the whole notification.
        eventLogger.log(LogEvent.CancelNotification, mapOf("id" to notification.id), null)
    }

    private fun showNewNotification(notification: PushNotification) {
        when {
            canPresentInApp() -> {
                showWithHandler(notification)
            }
            else -> {
                showSystemNotification(notification)
            }
        }
        // This event is logged on both the in-app and the tray path, but never for cancel
        // messages.
        eventLogger.log(LogEvent.NewNotification, notification, null)
    }

    private fun routeNotification(notification: PushNotification) {
        when {
            notification.cancel -> cancelSystemNotification(notification)
            else -> showNewNotification(notification)
        }
    }

    private fun routeUiNotification(notification: PushNotification, uiNotification: UINotification) = when {
        // Foreground state is checked again, so a handler result that arrives after the app left
        // the foreground goes to the tray.
        canPresentInApp() -> presentInApp(notification, uiNotification)
        else -> showSystemNotification(notification)
    }

    /**
     * Handles intent that comes to your [Activity] process.
     * Intent is considered to be processed only one time, and can not have it's data extracted a second time.
     * At this point Intent will be parsed in order to be processed later as [PushNotification] object.
     *
     * @param intent Intent that comes to your [Activity] via [Activity.onNewIntent] or
     *               [Activity.onCreate] callback.
     * @return true if Intent was successfully parsed as [PushNotification], false otherwise.
     */
    fun handleIntent(intent: Intent): Boolean {
        // The extra is set before parsing, so a second call with the same Intent returns false
        // even when the first parse failed.
        if (intent.getBooleanExtra("handled", false)) {
            return false
        }
        intent.putExtra("handled", true)
        return try {
            // A newer successful parse overwrites any pending notification that was not consumed.
            pendingNotification = remoteMessageParser.parseIntent(intent)
            true
        } catch (ex: IllegalArgumentException) {
            false
        }
    }

    /**
     * Get pending notification so that it can be processed later; the pending notification is cleared.
     * This method should not be used until you have checked that intent
     * consumed via [Activity.onNewIntent] is really made
     * from push notification with [handleIntent] method. In other cases this method should not be
     * considered.
     */
    @Synchronized
    fun consumePendingNotification(): PushNotification? = pendingNotification.also {
        // The value is handed out once; a second call returns null until handleIntent parses
        // another Intent.
        pendingNotification = null
    }

    @SuppressLint("NewApi")
    fun showSystemNotification(notification: PushNotification) {
        systemNotificationManager.show(notification)
    }

    /**
     * Start listening for push token updates and new messages from remote.
     */
    fun start() {
        observeToken()
        observeMessages()
    }
}
