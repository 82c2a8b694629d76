/*
 * Resolves a JourneyViewModel from the Koin scope of a LaunchNotificationSettingsViewModel kept in
 * the fragment's journey view model store, so fragments using that store share one scope.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class FragmentSharedViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> JourneyViewModel {
    override fun invoke(): JourneyViewModel {
        // Reading value forces the lazy right away, so each invoke looks up or creates the holder;
        // qualifier and parameters go unchanged to the scope lookup.
        return fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            { fragment.journeyViewModelStore() }
        ).value.scope.get(
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
