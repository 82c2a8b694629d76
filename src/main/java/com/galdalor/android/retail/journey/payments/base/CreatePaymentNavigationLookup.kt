/*
 * Supplies the create-payment navigation action for a fragment, typed only as Any, from the Koin
 * scope held by PaymentJourneyScopeImpl. The ViewModelStore that holds that view model decides the
 * scope: the closest PaymentJourney ancestor's when present, otherwise the fragment's, so a
 * fragment outside any journey gets a scope of its own.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.FormCreatePaymentNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [FormCreatePaymentNavigationAction] from the [PaymentJourneyScopeImpl] scope with
 * [qualifier]. If nothing is bound there, it is required from the same scope with
 * [fallbackQualifier].
 */
internal class CreatePaymentNavigationLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?,
) : () -> Any {
    override fun invoke(): Any {
        // getOrNull returns null on a missing binding rather than throwing, which leaves the
        // choice to the elvis below.
        val journeyAction = fragment.createViewModelLazy(
            viewModelClass = PaymentJourneyScopeImpl::class,
            storeProducer = {
                (fragment.findContainingPaymentJourney() ?: fragment).viewModelStore
            },
        ).value.scope.getOrNull<FormCreatePaymentNavigationAction>(qualifier)
        return journeyAction
            ?: lazy(LazyThreadSafetyMode.NONE) {
                fragment.createViewModelLazy(
                    viewModelClass = PaymentJourneyScopeImpl::class,
                    storeProducer = {
                        (fragment.findContainingPaymentJourney() ?: fragment).viewModelStore
                    },
                ).value.scope.get<FormCreatePaymentNavigationAction>(qualifier = fallbackQualifier)
            }.value
    }
}
