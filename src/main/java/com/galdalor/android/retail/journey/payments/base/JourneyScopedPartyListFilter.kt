package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.filters.PaymentPartyListFilter
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Returns an instance of the [PaymentPartyListFilter] object registered with the Koin DI, scoped appropriately to the given fragment.
 *
 * The filter is retrieved from the scope held by the nearest [PaymentJourney] ancestor.
 *
 * If a [PaymentJourney] ancestor does not exist, the scope is held by the given fragment itself.
 *
 * @see [PaymentPartyListFilter]
 */
internal class JourneyScopedPartyListFilter(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> PaymentPartyListFilter {

    override fun invoke(): PaymentPartyListFilter {
        val scope = fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
            var parentFragment = fragment.parentFragment
            // Stops at the nearest PaymentJourney. If there is none, the walk ends at null and the
            // safe cast below falls back to the fragment itself, so the scope then lives in that
            // fragment's own store.
            while (parentFragment != null && parentFragment !is PaymentJourney) {
                parentFragment = parentFragment.parentFragment
            }
            ((parentFragment as? PaymentJourney) ?: fragment).viewModelStore
        }).value.scope
        // Throws when no matching definition is registered.
        return scope.get(
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
