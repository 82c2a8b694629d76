package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyConfiguration
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Returns an instance of the [PaymentJourneyConfiguration] object registered with the Koin DI.
 *
 * The configuration is retrieved from the scope held by the nearest [PaymentJourney] ancestor.
 *
 * If a [PaymentJourney] ancestor does not exist, the scope is held by the given fragment itself.
 *
 * @see [PaymentJourneyConfiguration]
 */
internal class JourneyScopedConfiguration(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> PaymentJourneyConfiguration {

    /**
     * Because the view model lives in the journey's store, every fragment under the same
     * PaymentJourney gets the same PaymentJourneyScopeImpl and so one shared scope. Reading value
     * creates it on first use.
     */
    override fun invoke(): PaymentJourneyConfiguration {
        val scope = fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
            var parentFragment = fragment.parentFragment
            while (parentFragment != null && parentFragment !is PaymentJourney) {
                parentFragment = parentFragment.parentFragment
            }
            ((parentFragment as? PaymentJourney) ?: fragment).viewModelStore
        }).value.scope
        // Throws if no definition matches. A null qualifier resolves the unqualified definition.
        return scope.get(
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
