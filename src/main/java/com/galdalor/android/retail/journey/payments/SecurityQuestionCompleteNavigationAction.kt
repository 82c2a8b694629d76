/*
 * A single-method hook the host supplies to navigate once the security question step completes,
 * passing the payment data.
 */
package com.galdalor.android.retail.journey.payments

import androidx.navigation.NavController

import com.galdalor.android.retail.journey.payments.form.model.PaymentData

fun interface SecurityQuestionCompleteNavigationAction {
    fun navigate(navController: NavController, actionId: Int, paymentData: PaymentData)
}
