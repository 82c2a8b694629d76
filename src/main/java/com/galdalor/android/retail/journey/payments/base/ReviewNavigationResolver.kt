/*
 * Provides the ReviewNavigationAction for a fragment by asking the scope of the
 * PaymentJourneyScopeImpl view model kept in the journey's store. The lookup under qualifier comes
 * first, and fallbackQualifier is used only when that returns null. Each invoke repeats the whole
 * search.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.ReviewNavigationAction
import kotlin.LazyThreadSafetyMode
import org.koin.core.qualifier.Qualifier

private class ReviewNavigationResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?
) : Function0<ReviewNavigationAction> {

    override fun invoke(): ReviewNavigationAction {
        val qualifier = qualifier

        // The journey scope lives in the nearest enclosing PaymentJourney, or in the fragment itself.
        val storeProvider = {
            var parent = fragment.parentFragment
            while (parent != null && parent !is PaymentJourney) {
                // Each step moves one fragment up. A chain that ends without a PaymentJourney
                // leaves parent null, so the cast below gives null and the fragment's own store is
                // chosen.
                parent = parent.parentFragment
            }
            (parent as? PaymentJourney ?: fragment).viewModelStore
        }

        return fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
            .value.scope.getOrNull<ReviewNavigationAction>(qualifier = qualifier)
            ?: lazy(LazyThreadSafetyMode.NONE) {
                fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
                    .value.scope.get<ReviewNavigationAction>(qualifier = fallbackQualifier, parameters = null)
            }.value
    }
}
