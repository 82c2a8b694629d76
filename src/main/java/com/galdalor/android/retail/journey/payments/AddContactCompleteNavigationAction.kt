/*
 * Fun interface, so a lambda can implement it. navigate receives a NavController, an IdRes
 * fragment id and the PaymentData.
 */
package com.galdalor.android.retail.journey.payments

import androidx.annotation.IdRes
import androidx.navigation.NavController
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

fun interface AddContactCompleteNavigationAction {
    fun navigate(
        navController: NavController,
        @IdRes fragmentId: Int,
        paymentData: PaymentData
    )
}
