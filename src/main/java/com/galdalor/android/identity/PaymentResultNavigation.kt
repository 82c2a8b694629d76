package com.galdalor.android.identity

import androidx.core.os.bundleOf

class PaymentResultNavigation(
    private val owner: PaymentAuthorizationNavigator,
    private val result: PaymentAuthorizationState,
    private val destination: AuthJourneyDestination
) {

    suspend operator fun invoke() {

        // Refreshes pending authorizations before any navigation, whatever the result state.
        owner.pendingPaymentAuthorizationUseCase.refresh()
        when (result) {
            is PaymentSuccessState -> owner.navController.navigate(
                resId = destination.authorizePaymentAction,
                args = bundleOf("PAYMENT_OBJECT_KEY" to result.payment)
            )
            is PaymentAuthorizationState.Pending -> {
                // The dialog is shown only after navigating to the bottom screen.
                owner.navController.navigate(destination.navigateToBottomScreenAction)
                owner.dialogPresenter.show()
            }
            else -> owner.navigateToJourneyOf(destination)
        }
    }
}
