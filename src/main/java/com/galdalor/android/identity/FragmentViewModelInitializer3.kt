/*
 * Acts as a zero-argument factory that passes FilterViewModel::class, the qualifier and the
 * parameters to the scope's t of a LaunchNotificationSettingsViewModel, and returns the result as
 * T.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

internal class FragmentViewModelInitializer3<out T : FilterViewModel> (
    private val fragment: Fragment, private val qualifier: TextSource, private val parameters: () -> Any?
) : () -> T {
    override fun invoke(): T {
        return fragment.run {
            // The view model is kept in the fragment's own store, so every invocation reuses one
            // instance.
            createViewModelLazy(
                LaunchNotificationSettingsViewModel::class,
                { viewModelStore }).value.scope.t (
                clazz = FilterViewModel::class, qualifier = qualifier, parameters = parameters)
        }
    }
}
