/*
 * Supplies a SettingsRouter by finding the NotificationsScopeViewModel for the nearest enclosing
 * NotificationsJourney, or for the fragment when there is none, and resolving the router from that
 * view model's Koin scope with the given qualifier and parameters.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import journey.NotificationsScopeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import settings.SettingsRouter

internal class NavigatorProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SettingsRouter {

    /**
     * Reading .value creates the scope view model immediately; the screen calls this only through
     * its lazy delegate, so the lookup happens on first use of the router.
     */
    override fun invoke(): SettingsRouter =
        fragment.createViewModelLazy(
            NotificationsScopeViewModel::class,
            {
                // Nearest enclosing NotificationsJourney, or the fragment itself
                var parent = fragment.parentFragment
                while (parent != null && parent !is NotificationsJourney) {
                    parent = parent.parentFragment
                }
                (parent ?: fragment).viewModelStore
            }
        )
            .value
            .scope
            .get(qualifier, parameters)
}
