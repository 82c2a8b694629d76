/*
 * Resolves the journey session lazily from Koin: each call finds a PaymentJourneyScopeImpl view
 * model in the chosen owner's store, so every fragment under one PaymentJourney reaches the same
 * scope.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.model.PaymentJourneySession
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Returns the [PaymentJourneySession] from the scope held by the nearest [PaymentJourney] ancestor,
 * or by the given fragment itself when there is no such ancestor.
 */
internal class JourneyScopedSession(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> PaymentJourneySession {

    override fun invoke(): PaymentJourneySession {
        // The store hands back an existing view model if one is present, so creating a fresh lazy
        // on each call still reuses one scope.
        val scope = fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
            var parentFragment = fragment.parentFragment
            // For journey > container > step, the walk skips the container and stops at the
            // journey. With no journey, it ends at null.
            while (parentFragment != null && parentFragment !is PaymentJourney) {
                parentFragment = parentFragment.parentFragment
            }
            ((parentFragment as? PaymentJourney) ?: fragment).viewModelStore
        }).value.scope
        // Koin's get throws when no definition matches the qualifier.
        return scope.get(
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
