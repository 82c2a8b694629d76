package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.PaymentRouter
import org.koin.core.qualifier.Qualifier

/**
 * Returns an instance of the [PaymentRouter] object registered with the Koin DI, scoped appropriately to the given fragment.
 *
 * The router is retrieved from the scope held by the nearest [PaymentJourney] ancestor, or by the given fragment
 * itself when there is no such ancestor.
 *
 * @param fallbackQualifier a qualifier for a second lookup when [PaymentRouter] cannot be found with [qualifier].
 * @see [PaymentRouter]
 */
internal class JourneyScopedRouter(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val fallbackQualifier: Qualifier?,
) : () -> PaymentRouter {

    override fun invoke(): PaymentRouter {
        // Looks up with qualifier first. getOrNull returns null rather than throwing, so a missing
        // definition moves on to fallbackQualifier.
        return fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
            var parentFragment = fragment.parentFragment
            // Stops at the nearest PaymentJourney, otherwise falls back to the fragment's own
            // store.
            while (parentFragment != null && parentFragment !is PaymentJourney) {
                parentFragment = parentFragment.parentFragment
            }
            ((parentFragment as? PaymentJourney) ?: fragment).viewModelStore
        }).value.scope.getOrNull(
            qualifier = qualifier,
        ) ?: fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
            // Repeats the store walk, reaching the same view model and scope. The get below throws
            // when neither qualifier has a definition.
            var parentFragment = fragment.parentFragment
            while (parentFragment != null && parentFragment !is PaymentJourney) {
                parentFragment = parentFragment.parentFragment
            }
            ((parentFragment as? PaymentJourney) ?: fragment).viewModelStore
        }).value.scope.get<PaymentRouter>(
            qualifier = fallbackQualifier,
        )
    }
}
