package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.StepBackNavigationAction
import org.koin.core.qualifier.Qualifier

/**
 * Returns an instance of the [StepBackNavigationAction] object registered with the Koin DI, scoped appropriately to the given fragment.
 *
 * The action is retrieved from the scope held by the nearest [PaymentJourney] ancestor, or by the given fragment
 * itself when there is no such ancestor.
 *
 * @param fallbackQualifier a qualifier for a second lookup when [StepBackNavigationAction] cannot be found with [qualifier].
 * @see [StepBackNavigationAction]
 */
internal class JourneyScopedStepBackNavigation(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val fallbackQualifier: Qualifier?,
) : () -> StepBackNavigationAction {

    override fun invoke(): StepBackNavigationAction {
        // Looks up with qualifier first. getOrNull yields null instead of throwing, so the elvis
        // operator reaches the fallback only when that lookup finds nothing.
        return fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
            var parentFragment = fragment.parentFragment
            // After the loop, parentFragment is either null or a PaymentJourney.
            while (parentFragment != null && parentFragment !is PaymentJourney) {
                parentFragment = parentFragment.parentFragment
            }
            ((parentFragment as? PaymentJourney) ?: fragment).viewModelStore
        }).value.scope.getOrNull(
            qualifier = qualifier,
        ) ?: fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
            // Both walks end on the same store, so the fallback uses the same scope. get throws if
            // fallbackQualifier also has no definition.
            var parentFragment = fragment.parentFragment
            while (parentFragment != null && parentFragment !is PaymentJourney) {
                parentFragment = parentFragment.parentFragment
            }
            ((parentFragment as? PaymentJourney) ?: fragment).viewModelStore
        }).value.scope.get<StepBackNavigationAction>(
            qualifier = fallbackQualifier,
        )
    }
}
