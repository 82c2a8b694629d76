/*
 * Produces the SelectFromPartyNavigationAction for a fragment from the scope of the
 * PaymentJourneyScopeImpl view model in the journey's store. The primary qualifier is tried first,
 * and fallbackQualifier serves only on a null result. Results are not stored, so repeated invoke
 * calls look them up again.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.SelectFromPartyNavigationAction
import kotlin.LazyThreadSafetyMode
import org.koin.core.qualifier.Qualifier

private class SelectFromPartyNavigationResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?
) : Function0<SelectFromPartyNavigationAction> {

    override fun invoke(): SelectFromPartyNavigationAction {
        val qualifier = qualifier

        // The journey scope lives in the nearest enclosing PaymentJourney, or in the fragment itself.
        val storeProvider = {
            var parent = fragment.parentFragment
            while (parent != null && parent !is PaymentJourney) {
                parent = parent.parentFragment
            }
            (parent as? PaymentJourney ?: fragment).viewModelStore
        }

        return fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
            .value.scope.getOrNull<SelectFromPartyNavigationAction>(qualifier = qualifier)
            ?: lazy(LazyThreadSafetyMode.NONE) {
                // Both branches use the same store and class, so this second lazy returns the view
                // model fetched above instead of creating another. The lazy block runs once, as
                // soon as .value is read.
                fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
                    .value.scope.get<SelectFromPartyNavigationAction>(qualifier = fallbackQualifier, parameters = null)
            }.value
    }
}
