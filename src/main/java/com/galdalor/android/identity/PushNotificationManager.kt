/*
 * Receives push notifications and decides how each one is shown, and holds the latest notification
 * opened from an intent until something takes it. After start, every new token from the push
 * service goes to tokenSynchronizer, and every notification from its UI-state stream goes to
 * routeNotification. Cancel requests go straight to the notification manager. New notifications
 * try in-app display when a presenter exists and both foreground checks pass; the route handler
 * then supplies an item, the checks run again, and the presenter decides whether it takes the
 * item. Each path that the in-app route does not take ends in a system notification.
 */
package com.galdalor.android.identity

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import com.galdalor.mobilenotifications.core.component.AppLifecycleObserver
import com.galdalor.mobilenotifications.core.component.AppStateProvider
import com.galdalor.mobilenotifications.core.component.LogEvent
import com.galdalor.mobilenotifications.core.component.RemoteMessageParser
import com.galdalor.mobilenotifications.core.component.SystemNotificationManager
import com.galdalor.mobilenotifications.core.component.impl.AppLifecycleObserverImpl
import com.galdalor.mobilenotifications.core.component.impl.RemoteMessageParserImpl
import com.galdalor.mobilenotifications.core.model.PushNotification

/**
 * The default notificationManager is built from the application, settings and parser passed
 * earlier in this list, so those must stay ahead of it.
 */
class PushNotificationManager private constructor(
    private val application: Application,
    private val appStateProvider: AppStateProvider,
    private val handlerProvider: HandlerResolver,
    private val tokenSynchronizer: StringListener,
    private val logger: LogListener = Defaults.createLogger(),
    private val inAppPresenter: SelectionBuffer? = null,
    private val settings: NotificationSettings = NotificationSettings(),
    private val lifecycleObserver: AppLifecycleObserver = Defaults.createLifecycleObserver(),
    private val pushService: SessionTokenSource,
    private val parser: RemoteMessageParser = Defaults.createParser(),
    private val notificationManager: SystemNotificationManager =
        Defaults.createNotificationManager(application, settings, parser),
    private val customHelper: ItemMatcher2? = null,
) {
    /**
     * Holds at most one notification captured from an intent; a later capture overwrites one
     * nobody took yet.
     */
    private var pendingNotification: PushNotification? = null

    companion object Defaults {
        fun createLogger(): LogListener = SdkEventLogger()

        fun createLifecycleObserver(): AppLifecycleObserver = AppLifecycleObserverImpl()

        fun createParser(): RemoteMessageParser = RemoteMessageParserImpl()

        fun createNotificationManager(
            contextParam: Context,
            settingsParam: NotificationSettings,
            parserParam: RemoteMessageParser
        ): SystemNotificationManager = NotificationDisplay(contextParam, settingsParam, parserParam)
    }

    /**
     * Returns the stored notification and clears it under the object's lock, so two callers never
     * both receive it; later calls return null until another intent is captured.
     */
    @Synchronized
    fun takePendingNotification(): PushNotification? = 
        pendingNotification.also {
            pendingNotification = null
        }

    /**
     * Returns true only for an unmarked intent that parses; the mark is written before parsing, so
     * an intent that fails to parse is never retried.
     */
    fun captureIntent(intent: Intent): Boolean {
        // An intent is only parsed once; the extra marks it as consumed
        val alreadyHandledNotification = intent.getBooleanExtra("handled", false)
        if (alreadyHandledNotification) return false

        intent.putExtra("handled", true)

        return try {
            pendingNotification = parser.parseIntent(intent)
            true
        } catch (ex: IllegalArgumentException) {
            // Only IllegalArgumentException counts as unparsable; pendingNotification then keeps
            // its previous value, because the assignment never ran.
            false
        }
    }

    /**
     * Each call adds new forever observers to whatever getToken and getUiState return, with no
     * lifecycle owner to remove them, so a second call would deliver each token and notification
     * twice.
     */
    fun start() {
        observeToken()
        observeAppState()
    }

    private fun observeToken() {
        pushService.getToken().observeForever {
            tokenSynchronizer.accept(it)
        }
    }

    private fun observeAppState() {
        pushService.getUiState().observeForever { notification ->
            routeNotification(notification)
        }
    }

    @SuppressLint("NewApi")
    fun showSystemNotification(notification: PushNotification) {
        notificationManager.show(notification)
    }

    private fun routeNotification(notification: PushNotification) {
        when {
            // The two conditions cover both values of cancel, so exactly one branch runs for each
            // notification.
            !notification.cancel -> handleNewNotification(notification)
            notification.cancel -> cancelNotification(notification)
        }
    }

    // In-app presentation needs a presenter and the app in the foreground
    private fun canPresentInApp(): Boolean =
        inAppPresenter != null && lifecycleObserver.isInForeground() && appStateProvider.isAppInForeground()

    /**
     * Logs NewNotification with the whole notification as payload on both branches, after the
     * display step has been dispatched.
     */
    private fun handleNewNotification(notification: PushNotification) {
        if (canPresentInApp()) {
            presentNotification(notification)
        } else {
            showSystemNotification(notification)
        }
        logger.onLog(LogEvent.NewNotification, notification, null)
    }

    /**
     * The cancel log carries only the id, as a map keyed "id", not the whole notification.
     */
    private fun cancelNotification(notification: PushNotification) {
        notificationManager.show(notification)
        logger.onLog(
            LogEvent.CancelNotification,
            mapOf("id" to notification.id),
            null
        )
    }

    /**
     * A routing value with no registered handler falls back to the system tray. Otherwise the
     * handler's callback item is cast to ConfigurableItem, which throws ClassCastException for any
     * other type.
     */
    private fun presentNotification(notification: PushNotification) {
        val routeHandler = handlerProvider.findHandler(notification.routing)
        if (routeHandler == null) {
            showSystemNotification(notification)
            return
        }
        routeHandler.handlePush(notification) { item ->
            processNotification(notification, item as ConfigurableItem)
        }
    }

    /**
     * Checks the foreground state again, since it may have changed between routing and the
     * handler's callback.
     */
    private fun processNotification(notification: PushNotification, item: ConfigurableItem) {
        if (canPresentInApp()) {
            handleInAppNotification(notification, item)
        } else {
            showSystemNotification(notification)
        }
    }

    /**
     * When matches returns true, the presenter has taken the item and no system notification is
     * shown; false falls back to the system notification.
     */
    private fun handleInAppNotification(notification: PushNotification, item: ConfigurableItem) {
        inAppPresenter?.let { presenter ->
            val isHandledByCustomHandler = presenter.matches(item)
            if (!isHandledByCustomHandler) {
                showSystemNotification(notification)
            }
        }
    }

    /**
     * logger, settings, lifecycleObserver and parser start with the same defaults as the
     * constructor, customHelper may stay null, and every other property must be set before build.
     */
    class Builder {
        var context: Application? = null
        var appStateProvider: AppStateProvider? = null
        var handlerProvider: HandlerResolver? = null
        var tokenSynchronizer: StringListener? = null
        var logger: LogListener = createLogger()
        var inAppPresenter: SelectionBuffer? = null
        var settings: NotificationSettings = NotificationSettings()
        var lifecycleObserver: AppLifecycleObserver = createLifecycleObserver()
        var pushService: SessionTokenSource? = null
        var parser: RemoteMessageParser = createParser()
        var notificationManager: SystemNotificationManager? = null
        var customHelper: ItemMatcher2? = null

        /**
         * Each required property is copied into a local val, which gives the non-null type the
         * constructor needs. A missing one throws IllegalStateException with its message, except
         * notificationManager, which throws IllegalArgumentException. Builder therefore always
         * passes a presenter and an explicit notification manager.
         */
        fun build(): PushNotificationManager {
            val context = checkNotNull(context) { "Context must be non-null" }
            val appStateProvider =
                checkNotNull(appStateProvider) { "AppStateProvider must be non-null" }
            val handlerProvider =
                checkNotNull(handlerProvider) { "HandlerProvider must be non-null" }
            val tokenSynchronizer =
                checkNotNull(tokenSynchronizer) { "TokenSynchronizerClient must be non-null" }
            val inAppPresenter =
                checkNotNull(inAppPresenter) { "InAppNotificationPresenter must be non-null" }
            val pushService =
                checkNotNull(pushService) { "PushNotificationService must be non-null" }
            val notificationManager =
                requireNotNull(notificationManager) { "SystemNotificationManager must be non-null" }

            return PushNotificationManager(
                application = context,
                appStateProvider = appStateProvider,
                handlerProvider = handlerProvider,
                tokenSynchronizer = tokenSynchronizer,
                logger = logger,
                inAppPresenter = inAppPresenter,
                settings = settings,
                lifecycleObserver = lifecycleObserver,
                pushService = pushService,
                parser = parser,
                notificationManager = notificationManager,
                customHelper = customHelper
            )
        }
    }
}
