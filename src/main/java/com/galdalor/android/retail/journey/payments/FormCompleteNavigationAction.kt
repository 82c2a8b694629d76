package com.galdalor.android.retail.journey.payments

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.navigation.NavController
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

/**
 * This class is responsible for navigating from the Form Complete screen to the next screen.
 *
 * In this interface you will have to implement the navigate() method, making use of the NavController.
 *
 * The interface gives you access to the NavController for controlling navigation, the id of the destination and
 * the data to pass on (which in this case is PaymentData).
 */
interface FormCompleteNavigationAction {

    /**
     * Method signature to perform the navigation.
     *
     * @param navController [NavController] for performing navigation.
     * @param destinationId Id of the destination to navigate to.
     * @param paymentData [PaymentData] object with the entered information from within the journey.
     */
    @MainThread
    fun navigate(navController: NavController, @IdRes destinationId: Int, paymentData: PaymentData)
}
