package com.galdalor.android.retail.journey.payments

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.navigation.NavController
import com.galdalor.android.retail.journey.payments.model.PaymentOrder
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse

/**
 * This class is responsible for navigating from the Payment Form screen to the next screen.
 *
 * In the implementation you should make use of the [NavController] class to perform any navigation.
 * Here is an example of navigation to another destination:
 *
 * ```kotlin
 * fun navigate(navController: NavController, destinationId: Int) {
 *     navController.navigate(destinationId)
 * }
 * ```
 */
interface FormCreatePaymentNavigationAction {

    /**
     * Method signature to perform the navigation to another destination.
     *
     * @param navController [NavController] for performing navigation.
     * @param destinationId Id of the destination to navigate to.
     * @param paymentOrder [PaymentOrder] to perform Edit Payment.
     * @param paymentOrderResponse [PaymentOrderResponse] which has the details of Payment.
     */
    @MainThread
    fun navigate(
        navController: NavController,
        @IdRes destinationId: Int,
        paymentOrder: PaymentOrder,
        paymentOrderResponse: PaymentOrderResponse
    )
}
