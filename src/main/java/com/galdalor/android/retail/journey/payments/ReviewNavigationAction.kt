/*
 * A single-method hook the host supplies to navigate after review, given the controller, an action
 * id, the payment order and its response.
 */
package com.galdalor.android.retail.journey.payments

import androidx.navigation.NavController

import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse

fun interface ReviewNavigationAction {
    fun navigate(
        navController: NavController,
        actionId: Int,
        paymentOrder: PaymentOrder,
        paymentOrderResponse: PaymentOrderResponse
    )
}
