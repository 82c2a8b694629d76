/*
 * Acts once on a payment authorization state: a success opens the payment authorization
 * destination with the payment in a bundle, then clears the pending authorization, using the nav
 * controller and pending-authorization use case the coordinator exposes through static accessors.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import com.zaldedor.mobile.R

internal class NavigatePaymentAuthorizationCoroutine(
    private val event: PaymentAuthorizationService.AuthorizationState,
    private val coordinator: PaymentAuthorizationCoordinator
) {

    fun run() {
        // An Unauthorized state (no session yet) leaves the pending authorization in place for
        // the sign-in's router, while every other state clears it.
        when (event) {
            is PaymentSuccessState -> {
                // Popping up to launch_navigation inclusively drops the launch screens from the
                // back stack.
                PaymentAuthorizationCoordinator.getNavController(coordinator).navigate(
                    R.id.paymentAuthorization,
                    bundleOf(
                        "PAYMENT_OBJECT_KEY" to event.payment
                    ),
                    navOptions { popUpTo(R.id.launch_navigation) { inclusive = true } }
                )
                // Runs after navigate, so a navigate that throws leaves the pending authorization
                // in place.
                PaymentAuthorizationCoordinator.getPendingPaymentAuthorizationUseCase(coordinator).clear()
            }

            is PaymentAuthorizationService.AuthorizationState.Unauthorized -> {
            }

            else -> PaymentAuthorizationCoordinator.getPendingPaymentAuthorizationUseCase(coordinator).clear()
        }
    }

}
