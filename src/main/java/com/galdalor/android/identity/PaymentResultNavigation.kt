/*
 * Routes the user once a payment authorization finishes: invoke clears the owner's pending
 * authorization, then picks a path by result state, using the owner's nav controller, dialog
 * presenter or journey navigation.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf

internal class PaymentResultNavigation(
    private val owner: PaymentAuthorizationNavigator,
    private val result: PaymentAuthorizationService.AuthorizationState,
    private val destination: PaymentAuthorizationNavigator.AuthJourneyDestination
) {

    suspend operator fun invoke() {

        // Clears the pending authorization id before any navigation, whatever the result state.
        owner.pendingPaymentAuthorizationUseCase.clear()
        when (result) {
            is PaymentSuccessState -> owner.navController.navigate(
                destination.authorizePaymentAction,
                bundleOf("PAYMENT_OBJECT_KEY" to result.payment)
            )
            is PaymentAuthorizationService.AuthorizationState.TransientFailure -> {
                // Navigates to the bottom screen first, so the SCA error dialog then shows over
                // that screen.
                owner.navController.navigate(destination.navigateToBottomScreenAction)
                owner.dialogPresenter.showScaError()
            }
            else -> owner.navigateToJourney(destination)
        }
    }
}
