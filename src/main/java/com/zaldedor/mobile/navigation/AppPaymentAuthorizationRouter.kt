/*
 * Maps payment-authorization outcomes onto NavController moves. Success leads to the bottom menu,
 * a further payment reopens the authorization screen with that payment as an argument, and close
 * pops one entry. The silent check asks the use case for a pending payment in the given coroutine
 * scope and navigates only on an Authorized result.
 */
package com.zaldedor.mobile.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.sca.PaymentAuthorizationRouter
import com.zaldedor.mobile.sca.domain.model.PaymentToAuthorizeDto
import com.zaldedor.mobile.sca.domain.usecase.PaymentAuthorizationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppPaymentAuthorizationRouter(
    private val navController: NavController,
    private val paymentAuthorizationUseCase: PaymentAuthorizationUseCase,
    private val dispatcherHandler: DispatcherHandler,
    private val coroutineScope: CoroutineScope
) : PaymentAuthorizationRouter {

    override fun navigateToSuccess() {
        navController.navigate(R.id.action_paymentAuthorization_to_bottomMenuScreen)
    }

    override fun showPaymentAuthorization(paymentToAuthorizeDto: PaymentToAuthorizeDto) {
        // The payment travels under the literal key PAYMENT_OBJECT_KEY, the same key the silent
        // check below uses.
        navController.navigate(
            R.id.action_paymentAuthorization_to_paymentAuthorization,
            bundleOf("PAYMENT_OBJECT_KEY" to paymentToAuthorizeDto)
        )
    }

    override fun close() {
        navController.popBackStack()
    }

    override fun onSilentCheckForPaymentsToAuthorize() {
        coroutineScope.launch(dispatcherHandler.getDefaultDispatcher()) {
            val result = paymentAuthorizationUseCase.requestPaymentToAuthorize()

            withContext(dispatcherHandler.getIoDispatcher()) {
            // Any result other than Authorized ends the coroutine without touching navigation.
            if (result is PaymentAuthorizationUseCase.RequestPaymentToAuthorizeResult.Authorized) {
                    navController.navigate(
                        R.id.paymentAuthorization,
                        bundleOf("PAYMENT_OBJECT_KEY" to result.payment),
                        navOptions {
                            // Clearing the stack up to and including launch_navigation means back
                            // from this screen does not return into the launch flow.
                            popUpTo(R.id.launch_navigation) { inclusive = true }
                        }
                    )
                }
            }
        }
    }
}
