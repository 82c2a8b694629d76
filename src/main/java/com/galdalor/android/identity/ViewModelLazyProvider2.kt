/*
 * Supplies a Navigable2 on demand: each invocation obtains the fragment's
 * LaunchNotificationSettingsViewModel via createViewModelLazy, then resolves Navigable2 from that
 * view model's scope with the given qualifier and parameters producer.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

class ViewModelLazyProvider2(
    private val fragment: Fragment,
    private val qualifier: TextSource?,
    private val parametersProducer: () -> Parameters?,
) : () -> Any {
    override fun invoke(): Any {
        val viewModel = fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            ViewModelStoreProducer(fragment),
        ).value
        return viewModel.scope.get(Navigable2::class, qualifier, parametersProducer)
    }
}
