/*
 * Looks up an ActionDispatcher in the Koin scope held by a NotificationsScopeViewModel. Because
 * that view model is kept in the journey's ViewModelStore, every screen under the same journey
 * takes its dispatcher from one shared scope. The qualifier and parameters pass unchanged to
 * scope.get, and .value creates the scope view model at once if the store does not hold one yet.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import journey.NotificationsScopeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import settings.ActionDispatcher

/**
 * Provides the [ActionDispatcher] from the scope of the enclosing [NotificationsJourney],
 * or of the [Fragment] itself when there is none.
 */
internal class ActionsProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ActionDispatcher {

    override fun invoke(): ActionDispatcher =
        fragment.createViewModelLazy(
            NotificationsScopeViewModel::class,
            {
                // This walks up the parent chain until a parent is a NotificationsJourney;
                // reaching null means there is no such ancestor.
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
