package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import kotlin.jvm.internal.Lambda

/**
 * Provider that resolves a [Boolean] from the scope of the [LaunchNotificationSettingsViewModel]
 * associated with the provided Fragment.
 *
 * @param qualifier     The specified Koin Qualifier for a Boolean.
 * @param parameters    The required arguments to initialise the Boolean property.
 */
internal class BooleanViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: Function0<DefinitionParameters?>,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            FragmentBooleanStoreOwner(fragment),
        ).value.scope.get<Boolean>(Boolean::class, qualifier, parameters)
    }
}
