package com.galdalor.android.identity

import android.view.View

import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen

import kotlinx.coroutines.CoroutineScope

// Hands the screen's transient message state to its observer for the given view.
class ContactDetailsMessageLambda(
    private val screen: ContactDetailsScreen,
    private val view: View
) {
    /**
     * Both values are read when this runs, not when it is built, so the screen's current state is
     * used.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        ContactDetailsScreen.f0(screen).c(view, ContactDetailsScreen.g0(screen).S())
    }
}
