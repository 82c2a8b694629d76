package com.galdalor.android.retail.journey.payments.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.galdalor.android.retail.journey.payments.PaymentJourney

/**
 * Returns the [ViewModelStore] of the closest enclosing [PaymentJourney] when one exists,
 * otherwise the [Fragment]'s own [Fragment.getViewModelStore].
 */
internal class SelectFromPartyNavigationOwnerStore(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (fragment.findContainingPaymentJourney() ?: fragment).viewModelStore
}

/** Walks up the parent fragments and returns the nearest [PaymentJourney], or null if there is none. */
internal fun Fragment.findContainingPaymentJourney(): PaymentJourney? {
    // The search starts at the parent, so a fragment that is itself a PaymentJourney is not
    // returned.
    var parent = parentFragment
    while (parent != null && parent !is PaymentJourney) {
        parent = parent.parentFragment
    }
    // The loop only stops on null or a PaymentJourney, so this cast cannot fail.
    return parent as PaymentJourney?
}
