/*
 * Supplies an AddContactCompleteNavigationAction to a fragment by reading it from the Koin scope
 * held in a PaymentJourneyScopeImpl view model. Fragments under the same PaymentJourney get that
 * view model from one store, so they share one scope. The lookup under qualifier is tried first,
 * and fallbackQualifier is used only when that lookup finds nothing.
 */
package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.android.retail.journey.payments.AddContactCompleteNavigationAction
import com.galdalor.android.retail.journey.payments.PaymentJourney
import com.galdalor.android.retail.journey.payments.PaymentJourneyScopeImpl
import kotlin.LazyThreadSafetyMode
import org.koin.core.qualifier.Qualifier

internal class AddContactCompleteNavigationResolver(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val fallbackQualifier: Qualifier?
) : Function0<Any> {
    override fun invoke(): AddContactCompleteNavigationAction {
        // The scope owner is the nearest PaymentJourney ancestor, or the fragment itself
        val action: AddContactCompleteNavigationAction? = fragment
            .createViewModelLazy(PaymentJourneyScopeImpl::class, {
                var current = fragment.parentFragment
                // The search starts at the parent, so the fragment itself is never tested; for
                // child C inside B inside journey A, the loop skips B and stops at A.
                while (current != null && current !is PaymentJourney) current =
                    current.parentFragment
                (current ?: fragment).viewModelStore
            })
            .value
            .scope
            .getOrNull(AddContactCompleteNavigationAction::class, qualifier, null)
        // The fallback goes through get, which throws if no definition matches fallbackQualifier.
        return action ?: lazy(LazyThreadSafetyMode.NONE) {
            fragment
                .createViewModelLazy(PaymentJourneyScopeImpl::class, {
                    var current = fragment.parentFragment
                    while (current != null && current !is PaymentJourney) current =
                        current.parentFragment
                    (current ?: fragment).viewModelStore
                })
                .value
                .scope
                .get<AddContactCompleteNavigationAction>(AddContactCompleteNavigationAction::class, fallbackQualifier, null)
        }.value
    }
}
