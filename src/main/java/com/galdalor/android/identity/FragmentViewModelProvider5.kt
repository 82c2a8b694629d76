/*
 * Resolves a ResultCallback5 with the given qualifier and parameters through getKoin() of the
 * fragment's ScopedJourneyViewModel.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

internal class FragmentViewModelProvider5(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: Function0<Any>?
) : Function0<Any> {
    override fun invoke(): Any {
        // The view model comes from the store FragmentStoreProducer supplies and is reused if it
        // is already there.
        return fragment.createViewModelLazy(ScopedJourneyViewModel::class, FragmentStoreProducer(fragment)).value
            .getKoin()
            .get<ResultCallback5>(qualifier, parameters)
    }
}
