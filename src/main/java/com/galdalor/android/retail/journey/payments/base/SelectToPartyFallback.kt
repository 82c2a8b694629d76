/*
 * Fetches the SelectToPartyNavigationAction from the journey's PaymentJourneyScopeImpl scope in a
 * single required lookup, with no secondary qualifier. Any ParametersDefinition passed in is
 * handed on to that lookup.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.SelectToPartyNavigationAction
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class SelectToPartyFallback(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: ParametersDefinition?
) : Function0<SelectToPartyNavigationAction> {

    override fun invoke(): SelectToPartyNavigationAction {
        // The journey scope lives in the nearest enclosing PaymentJourney, or in the fragment itself.
        val storeProvider = {
            var parent = fragment.parentFragment
            while (parent != null && parent !is PaymentJourney) {
                parent = parent.parentFragment
            }
            (parent as? PaymentJourney ?: fragment).viewModelStore
        }

        // With a null qualifier, the unqualified definition is used. get does not return null, so
        // a missing definition fails the call. The fragment must be attached before its view model
        // store is read.
        return fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, storeProvider, null)
            .value.scope.get<SelectToPartyNavigationAction>(qualifier = qualifier, parameters = function)
    }
}
