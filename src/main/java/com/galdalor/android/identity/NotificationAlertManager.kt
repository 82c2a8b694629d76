/*
 * Turns ConfigurableItem notifications into alert models and hands them to a BackStack presenter.
 * toAlertModel chooses the model type. An ExpandableListItem becomes an ActionAlertModel whose
 * close pops the back stack, and any other item becomes an InfoBannerConfig with a click callback.
 * Regular items go through showAlert, urgent ones are pushed with isUrgent set, and clear empties
 * the presenter.
 */
package com.galdalor.android.identity

import com.galdalor.mobilenotifications.presentation.design.AlertModel
import android.app.Application

internal class NotificationAlertManager @JvmOverloads constructor(
    private val alertPresenter: BackStack,
    private val durationMs: Int = DEFAULT_DURATION_MS,
) : NotificationAlerter {

    /**
     * Colours come from the item's configuration, every model gets this manager's durationMs, and
     * the close and click actions receive the manager itself.
     */
    private fun toAlertModel(notification: ConfigurableItem): AlertModel {
        when (notification) {
            is ExpandableListItem ->
                return ActionAlertModel(
                    title = notification.title,
                    secondaryText = notification.body,
                    icon = notification.icon,
                    backgroundColorRes = notification.configuration.backgroundColorRes,
                    textColorRes = notification.configuration.textColorRes,
                    borderColorRes = notification.configuration.borderColorRes,
                    onClose = PopBackStackAction(this),
                    durationMs = durationMs,
                    onDismiss = NotificationDismissCallback(notification),
                    configuration = notification.configuration,
                )
            else ->
                return InfoBannerConfig(
                    title = notification.title,
                    secondaryText = notification.body,
                    icon = notification.icon,
                    backgroundColorRes = notification.configuration.backgroundColorRes,
                    textColorRes = notification.configuration.textColorRes,
                    borderColorRes = notification.configuration.borderColorRes,
                    onClose = CloseAlertAction(this),
                    durationMs = durationMs,
                    onClick = NotificationActionCallback(notification, this),
                    configuration = notification.configuration,
                )
        }
    }

    override fun show(notification: ConfigurableItem) =
        showAlert(alertPresenter, toAlertModel(notification))

    /**
     * The parameter type admits only ExpandableListItem, so the model built here is always an
     * ActionAlertModel.
     */
    override fun showUrgent(notification: ExpandableListItem) =
        alertPresenter.push(toAlertModel(notification), isUrgent = true)

    override fun clear(): Unit = alertPresenter.clear()

    /**
     * Builds the presenter from the Application. When called from Kotlin without a duration,
     * durationMs falls back to 7,000 ms.
     */
    constructor(context: Application, durationMs: Int = DEFAULT_DURATION_MS) : this(
        ApplicationAlertPresenter(context),
        durationMs,
    )

    companion object {
        // Display time used when no duration is given: 7_000 ms is seven seconds.
        private const val DEFAULT_DURATION_MS = 7_000
    }
}
