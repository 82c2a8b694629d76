/*
 * Each invoke gets the fragment's KoinViewModel from the store made by
 * MessagesViewModelStoreProvider8. It then passes ResultCallback4's class, the qualifier and the
 * parameters to t on the view model's koinScope.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * Resolves a [ResultCallback4] from the scope of the [KoinViewModel] of the fragment.
 */
internal class FragmentViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : () -> Any {

    override fun invoke(): Any {
        // The delegate is read only on the next line, so the view model is fetched when invoke
        // runs, not when the provider is built.
        val viewModel: KoinViewModel by fragment.createViewModelLazy(
            viewModelClass = KoinViewModel::class,
            storeProducer = MessagesViewModelStoreProvider8(fragment)
        )
        return viewModel.koinScope.t(ResultCallback4::class, qualifier, parameters)
    }
}
