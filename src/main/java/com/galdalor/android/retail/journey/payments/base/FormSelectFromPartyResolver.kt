/*
 * Resolves a FormSelectFromPartyNavigationAction from the scope of the journey's
 * PaymentJourneyScopeImpl view model. invoke picks the view model store, tries qualifier first,
 * and uses fallbackQualifier only when that lookup gives null. Nothing is cached between calls.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.FormSelectFromPartyNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import kotlin.LazyThreadSafetyMode
import org.koin.core.qualifier.Qualifier

private class FormSelectFromPartyResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?
) : Function0<FormSelectFromPartyNavigationAction> {

    override fun invoke(): FormSelectFromPartyNavigationAction {
        val qualifier = qualifier

        // The journey scope lives in the nearest enclosing PaymentJourney, or in the fragment itself.
        val storeProvider = {
            var parent = fragment.parentFragment
            while (parent != null && parent !is PaymentJourney) {
                // For a fragment F inside A inside PaymentJourney P, parent moves to A, then to P,
                // and stops there. With no such ancestor, parent ends as null and F's own store is
                // used.
                parent = parent.parentFragment
            }
            (parent as? PaymentJourney ?: fragment).viewModelStore
        }

        return fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
            .value.scope.getOrNull<FormSelectFromPartyNavigationAction>(qualifier = qualifier)
            ?: lazy(LazyThreadSafetyMode.NONE) {
                // Runs only after the primary lookup returned null. The same store returns the
                // view model already created above.
                fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
                    .value.scope.get<FormSelectFromPartyNavigationAction>(qualifier = fallbackQualifier, parameters = null)
            }.value
    }
}
