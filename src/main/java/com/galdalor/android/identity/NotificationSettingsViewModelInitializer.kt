/*
 * Factory, invoked when needed, that reaches the journey's view model store through
 * NotificationsJourneyStoreProvider, takes the JourneyScopeViewModel kept there, and resolves
 * LaunchNotificationSettingsViewModel from its Koin scope with the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * Resolves a [LaunchNotificationSettingsViewModel] from the scope held by the journey's scope view model.
 */
class NotificationSettingsViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<LaunchNotificationSettingsViewModel> {

    override fun invoke(): LaunchNotificationSettingsViewModel {
        val vmStoreProvider = NotificationsJourneyStoreProvider(fragment)
        // Reading value creates or reuses the scope view model immediately instead of deferring
        // it.
        val scope = fragment.createViewModelLazy(
            JourneyScopeViewModel::class,
            vmStoreProvider
        ).value.scope

        return scope.get(LaunchNotificationSettingsViewModel::class, qualifier, parameters)
    }
}
