/*
 * Supplies a SelectToPartyNavigationAction on demand as a function object. Each call first looks
 * in the journey's shared scope under the given qualifier. Only when that scope has no match does
 * it fall back to the app-wide Koin container under the fallback qualifier.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.identity.ScopedViewModel
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.SelectToPartyNavigationAction
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier

class JourneyScopedOrFallback(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?,
) : () -> SelectToPartyNavigationAction {

    override fun invoke(): SelectToPartyNavigationAction {
        // The journey scope is held by the closest PaymentJourney parent, or by the fragment itself if there is none.
        val paymentJourneyScopeViewModel: ScopedViewModel =
            fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
                var parent = fragment.parentFragment
                // The walk stops at the first PaymentJourney ancestor, so a nested screen uses the
                // innermost journey's store.
                while (parent != null && parent !is PaymentJourney) {
                    parent = parent.parentFragment
                }
                ((parent as PaymentJourney?) ?: fragment).viewModelStore
            }, null).value
        // getOrNull returns null instead of throwing when nothing matches, which is what lets the
        // fallback below run.
        val resolvedDelegate: SelectToPartyNavigationAction? =
            paymentJourneyScopeViewModel.scope.getOrNull(SelectToPartyNavigationAction::class, qualifier, null)
        // Without a definition in the journey scope, resolve with the fallback qualifier instead.
        return resolvedDelegate ?: lazy(
            mode = LazyThreadSafetyMode.NONE
        ) {
            // Unlike the scoped lookup, this get throws if no definition matches the fallback
            // qualifier.
            fragment.getKoin().get<SelectToPartyNavigationAction>(
                SelectToPartyNavigationAction::class,
                fallbackQualifier,
                null
            )
        }.value
    }
}
