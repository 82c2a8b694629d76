package com.galdalor.android.retail.journey.payments

import androidx.navigation.NavController

/**
 * An interface that defines a contract to exit the Payments Journey.
 */
public interface PaymentRouter {

    /**
     * Finishes the Payments Journey.
     *
     * @param navController The [NavController] to use for navigation.
     */
    public fun onExit(navController: NavController)
}
