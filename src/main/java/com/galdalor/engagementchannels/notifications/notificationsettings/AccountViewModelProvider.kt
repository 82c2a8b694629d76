/*
 * Resolves the AccountViewModel for a fragment. It takes the NotificationsScopeViewModel from the
 * nearest ancestor that is a NotificationsJourney, or from the fragment itself when no ancestor is
 * one, and asks that view model's Koin scope for the AccountViewModel. The definition comes from
 * the journey-wide scope, but the instance is kept in the calling fragment's own ViewModelStore,
 * so it lives and is cleared with that fragment.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import journey.NotificationsScopeViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import settings.AccountViewModel

internal class AccountViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> AccountViewModel {

    override fun invoke(): AccountViewModel =
        fragment.createViewModelLazy(
            NotificationsScopeViewModel::class,
            {
                // Nearest enclosing NotificationsJourney, or the fragment itself
                var parent = fragment.parentFragment
                // Take a screen inside a plain host fragment inside a NotificationsJourney: the
                // loop steps from the host to the journey and stops there. With no journey
                // ancestor, parent ends as null and the fragment's own store is used.
                while (parent != null && parent !is NotificationsJourney) {
                    parent = parent.parentFragment
                }
                (parent ?: fragment).viewModelStore
            }
        )
            .value
            .scope
            .getViewModel(
                ViewModelParameter(
                    clazz = AccountViewModel::class,
                    qualifier = qualifier,
                    parameters = parameters,
                    viewModelStore = fragment.viewModelStore
                )
            )
}
