/*
 * Provides the UserUnauthorizedNavigationAction for a fragment by querying the Koin scope that a
 * PaymentJourneyScopeImpl view model carries, taking that view model from the nearest
 * PaymentJourney ancestor's store. The resolver holds no state of its own beyond its constructor
 * arguments; each invoke call repeats the full lookup.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import com.galdalor.android.retail.journey.payments.UserUnauthorizedNavigationAction
import kotlin.LazyThreadSafetyMode
import org.koin.core.qualifier.Qualifier

internal class UserUnauthorizedNavigationResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?
) : Function0<Any> {
    /**
     * Null from getOrNull means no definition matches qualifier in that scope; only then does
     * fallbackQualifier apply, and a miss there throws.
     */
    override fun invoke(): UserUnauthorizedNavigationAction {
        // The scope owner is the nearest PaymentJourney ancestor, or the fragment itself
        val action: UserUnauthorizedNavigationAction? = fragment
            .createViewModelLazy(PaymentJourneyScopeImpl::class, {
                var current = fragment.parentFragment
                while (current != null && current !is PaymentJourney) current =
                    current.parentFragment
                (current ?: fragment).viewModelStore
            })
            .value
            .scope
            .getOrNull(UserUnauthorizedNavigationAction::class, qualifier, null)
        return action ?: lazy(LazyThreadSafetyMode.NONE) {
            // The second lookup builds a fresh ViewModelLazy, but the same store returns the scope
            // view model already created by the first.
            fragment
                .createViewModelLazy(PaymentJourneyScopeImpl::class, {
                    var current = fragment.parentFragment
                    while (current != null && current !is PaymentJourney) current =
                        current.parentFragment
                    (current ?: fragment).viewModelStore
                })
                .value
                .scope
                .get<UserUnauthorizedNavigationAction>(UserUnauthorizedNavigationAction::class, fallbackQualifier, null)
        }.value
    }
}
