package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Returns an instance of the [UserUnauthorizedNavigationAction] object registered with the Koin DI, scoped appropriately to the given fragment.
 *
 * The action is retrieved from the scope held by the nearest [PaymentJourney] ancestor.
 *
 * If a [PaymentJourney] ancestor does not exist, the scope is held by the given fragment itself.
 *
 * @see [UserUnauthorizedNavigationAction]
 */
internal class JourneyScopedUserUnauthorizedNavigation(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> UserUnauthorizedNavigationAction {

    override fun invoke(): UserUnauthorizedNavigationAction {
        // Walks up to the nearest PaymentJourney so screens under it share one
        // PaymentJourneyScopeImpl. With no such ancestor, the view model and its scope live in
        // this fragment's store instead.
        val scope = fragment.createViewModelLazy(PaymentJourneyScopeImpl::class, {
            var parentFragment = fragment.parentFragment
            while (parentFragment != null && parentFragment !is PaymentJourney) {
                parentFragment = parentFragment.parentFragment
            }
            ((parentFragment as? PaymentJourney) ?: fragment).viewModelStore
        }).value.scope
        // Throws when no definition matches. The parameters are handed to the definition when it
        // builds an instance.
        return scope.get(
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
