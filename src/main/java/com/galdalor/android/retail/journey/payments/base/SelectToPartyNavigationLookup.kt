/*
 * Returns the select-to-party navigation action for a fragment from the Koin scope owned by
 * PaymentJourneyScopeImpl, which is created or reused in the closest PaymentJourney parent's
 * ViewModelStore or, lacking one, the fragment's own. The first, optional lookup uses qualifier,
 * and only its null result triggers the second, required one.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.FormSelectToPartyNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [FormSelectToPartyNavigationAction] from the [PaymentJourneyScopeImpl] scope with
 * [qualifier]. If nothing is bound there, it is required from the same scope with
 * [fallbackQualifier].
 */
internal class SelectToPartyNavigationLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?,
) : () -> Any {
    override fun invoke(): Any {
        val journeyAction = fragment.createViewModelLazy(
            viewModelClass = PaymentJourneyScopeImpl::class,
            storeProducer = {
                (fragment.findContainingPaymentJourney() ?: fragment).viewModelStore
            },
        ).value.scope.getOrNull<FormSelectToPartyNavigationAction>(qualifier)
        return journeyAction
            ?: lazy(LazyThreadSafetyMode.NONE) {
                // This second view model lookup reuses the instance the first one left in the same
                // store, so both lookups query one scope; get throws when fallbackQualifier has no
                // binding either.
                fragment.createViewModelLazy(
                    viewModelClass = PaymentJourneyScopeImpl::class,
                    storeProducer = {
                        (fragment.findContainingPaymentJourney() ?: fragment).viewModelStore
                    },
                ).value.scope.get<FormSelectToPartyNavigationAction>(qualifier = fallbackQualifier)
            }.value
    }
}
