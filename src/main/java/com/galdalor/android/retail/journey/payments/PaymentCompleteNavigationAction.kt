/*
 * Hook deciding how to navigate after a payment, given the controller, a success fragment id and
 * the order response.
 */
package com.galdalor.android.retail.journey.payments

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse

interface PaymentCompleteNavigationAction {

    fun navigate(
        navController: NavController,
        successFragmentId: Int,
        paymentOrderResponse: PaymentOrderResponse
    )
}
