/*
 * Returns the host fragment's current step cast to ContactSelection, and throws ClassCastException
 * for any other step type.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.payments.configuration.ContactSelection

internal class ContactSelectionAccessor(private val host: ContactSelectionFragment) : () -> ContactSelection {
    override fun invoke(): ContactSelection = host.step() as ContactSelection
}
