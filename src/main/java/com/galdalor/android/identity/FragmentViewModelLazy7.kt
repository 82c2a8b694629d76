/*
 * Resolves an InjectedComponent through the Koin instance held by a KoinViewModel scoped via the
 * fragment's owner provider, passing along the stored qualifier and parameter producer on each
 * call.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

internal class FragmentViewModelLazy7(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: () -> Any,
) : () -> Any {
    override fun invoke(): Any = fragment
        .createViewModelLazy(
            KoinViewModel::class,
            FragmentOwnerProvider3(fragment),
        )
        .value
        .koin
        .get(InjectedComponent::class, qualifier, parametersProducer)
}
