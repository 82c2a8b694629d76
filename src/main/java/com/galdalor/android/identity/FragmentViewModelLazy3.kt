/*
 * Resolves a CardDefinition from the Koin scope owned by a LaunchNotificationSettingsViewModel
 * obtained through the fragment. Each invoke builds a fresh view-model lazy and reads it at once,
 * then queries that scope with the stored qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

class FragmentViewModelLazy3(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val parameters: (() -> DefinitionParameters)?
) : Function0<CardDefinition> {

    override fun invoke(): CardDefinition {
        val owner: Lazy<LaunchNotificationSettingsViewModel> = fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            FragmentStoreOwnerProducer(fragment)
        )
        return owner.value.getScope().get<CardDefinition>(CardDefinition::class, qualifier, parameters)
    }
}
