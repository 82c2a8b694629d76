/*
 * Fetches an EventDispatcher from the Koin scope of the NotificationsScopeViewModel that belongs
 * to the enclosing journey, so all screens under one journey share that scope. The type to resolve
 * is inferred from the return type, while the qualifier and parameters given to the constructor
 * are forwarded as they are.
 */
package com.galdalor.engagementchannels.notifications.notificationsettings

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsJourney
import journey.NotificationsScopeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import settings.EventDispatcher

/**
 * Provides the [EventDispatcher] from the scope of the enclosing [NotificationsJourney],
 * or of the [Fragment] itself when there is none.
 */
internal class EventsProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> EventDispatcher {

    override fun invoke(): EventDispatcher =
        fragment.createViewModelLazy(
            NotificationsScopeViewModel::class,
            {
                // The loop stops at the first NotificationsJourney it meets, so when journeys are
                // nested the innermost one supplies the store.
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
