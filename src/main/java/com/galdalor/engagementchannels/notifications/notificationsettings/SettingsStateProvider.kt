/*
 * Supplies the SettingsViewModel from the Koin scope of the NotificationsScopeViewModel owned by
 * the nearest NotificationsJourney ancestor, or by the fragment itself when none exists. The
 * screen passes a null qualifier and null parameters, so the scope's default definition of this
 * type is returned, shared by every screen that resolves it from the same scope.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import journey.NotificationsScopeViewModel
import journey.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class SettingsStateProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> SettingsViewModel {

    /**
     * The store lambda runs when the lazy's value is read right below, so the parent chain is
     * inspected at call time rather than at construction.
     */
    override fun invoke(): SettingsViewModel =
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
