/*
 * A zero-argument function that, when invoked, resolves a ViewModelDependency from the scope of
 * the fragment's LaunchNotificationSettingsViewModel, using the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import kotlin.jvm.internal.Lambda

internal class FragmentViewModelInitializer2(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
    Lambda<ViewModelDependency>(0), Function0<ViewModelDependency> {
    /**
     * Reading value gets the view model from the store that ViewStoreOwnerProducer supplies,
     * creating it there if absent.
     */
    override fun invoke(): ViewModelDependency =
        fragment.createViewModelLazy(LaunchNotificationSettingsViewModel::class, ViewStoreOwnerProducer(fragment)).value.scope.get(ViewModelDependency::class, qualifier, parameters)
}
