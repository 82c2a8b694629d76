package com.galdalor.android.retail.journey.payments

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.payments.form.model.PaymentData

/**
 * An interface that defines a contract to delegate navigation for selected payment options to a secondary entity.
 *
 * @see [navigate]
 */
public fun interface PaymentOptionSelectedNavigationAction {

    /**
     * Navigates for the selected payment option, using a [NavController].
     *
     * @param navController The [NavController] to use for navigation.
     * @param paymentRequestCode The request code of the navigation.
     * @param parentPaymentArguments The [PaymentData] to supply to the entity that is navigated to.
     */
    public fun navigate(navController: NavController, paymentRequestCode: Int, parentPaymentArguments: PaymentData)
}
