/*
 * Looks up an optional TravelNoticeFlowListener on each call: it takes the fragment's
 * ScopedViewModel through createViewModelLazy with a ScopedViewModelStoreProducer, then asks its
 * scope via getOrNull, so a missing definition yields null instead of an exception.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class TravelNoticeScopeProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> TravelNoticeFlowListener? {
    override fun invoke(): TravelNoticeFlowListener? {
        return fragment.createViewModelLazy(ScopedViewModel::class, ScopedViewModelStoreProducer(fragment)).value.scope
            .getOrNull(qualifier = qualifier, parameters = parameters)
    }
}
