package com.galdalor.android.retail.journey.payments

import androidx.annotation.MainThread
import androidx.navigation.NavController
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

/**
 * This class is responsible for navigating from any screen to the select payment option screen.
 *
 * The interface gives you access to the NavController for controlling navigation, the id of the destination and
 * any data that needs to be added to the bundle (which in this case is PaymentData object).
 */
interface FormSelectPaymentOptionNavigationAction {

    /**
     * Method signature to perform the navigation to another destination.
     *
     * @param navController [NavController] for performing navigation.
     * @param destinationId Id of the destination to navigate to.
     * @param paymentData [PaymentData] object with the entered information from within the journey.
     */
    @MainThread
    fun navigate(navController: NavController, destinationId: Int, paymentData: PaymentData)
}
