/*
 * Fetches a form-complete navigation action on each invoke by reading the PaymentJourneyScopeImpl
 * view model from the nearest enclosing PaymentJourney's store, or from the fragment's own store
 * if none encloses it, so fragments under one journey share one scope. An optional lookup runs
 * first and a required one only on a miss.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.FormCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [FormCompleteNavigationAction] from the [PaymentJourneyScopeImpl] scope with [qualifier].
 * If nothing is bound there, it is required from the same scope with [fallbackQualifier].
 */
internal class CompleteNavigationLookup(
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
        ).value.scope.getOrNull<FormCompleteNavigationAction>(qualifier)
        // The lazy is read at once, so the fallback get runs within this call and throws if no
        // definition matches fallbackQualifier.
        return journeyAction ?: lazy(LazyThreadSafetyMode.NONE) {
            fragment.createViewModelLazy(
                viewModelClass = PaymentJourneyScopeImpl::class,
                storeProducer = {
                    (fragment.findContainingPaymentJourney() ?: fragment).viewModelStore
                },
            ).value.scope.get<FormCompleteNavigationAction>(qualifier = fallbackQualifier)
        }.value
    }
}
