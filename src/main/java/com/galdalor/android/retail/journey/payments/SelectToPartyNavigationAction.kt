/*
 * A single-method hook the host supplies to navigate to to-party selection, passing the payment
 * data so far.
 */
package com.galdalor.android.retail.journey.payments

import androidx.navigation.NavController

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

fun interface SelectToPartyNavigationAction {
    fun navigate(navController: NavController, actionId: Int, paymentData: PaymentData)
}
