/*
 * Looks up the PaymentCompleteNavigationAction registered in the journey-wide scope that a
 * PaymentJourneyScopeImpl view model carries. As a Function0 it can serve as a factory. Every
 * invoke re-reads the parent chain and the scope, tries qualifier first, and falls back to
 * fallbackQualifier.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import kotlin.LazyThreadSafetyMode
import org.koin.core.qualifier.Qualifier

private class PaymentCompleteNavigationResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?
) : Function0<PaymentCompleteNavigationAction> {

    override fun invoke(): PaymentCompleteNavigationAction {
        val qualifier = qualifier

        // The journey scope lives in the nearest enclosing PaymentJourney, or in the fragment itself.
        val storeProvider = {
            var parent = fragment.parentFragment
            while (parent != null && parent !is PaymentJourney) {
                parent = parent.parentFragment
            }
            (parent as? PaymentJourney ?: fragment).viewModelStore
        }

        // Reading the view model store of a detached fragment throws, so call invoke only while
        // the fragment is attached.
        return fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
            .value.scope.getOrNull<PaymentCompleteNavigationAction>(qualifier = qualifier)
            ?: lazy(LazyThreadSafetyMode.NONE) {
                // Unlike the first lookup, get does not return null, so a missing fallback
                // definition fails here instead of yielding null.
                fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
                    .value.scope.get<PaymentCompleteNavigationAction>(qualifier = fallbackQualifier, parameters = null)
            }.value
    }
}
