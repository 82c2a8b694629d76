/*
 * Reacts to the two outcomes of out-of-band authentication. Each outcome first stops the
 * OutOfBandAuthManager, then does its work in a coroutine on the injected scope, using the default
 * dispatcher. On cancel, it logs out, restores the default brand, reinitializes configuration and
 * locale from the context, and then opens the welcome journey. On success, it asks the payment
 * authorization service for a pending payment and chooses the next screen from that result.
 */
package com.zaldedor.mobile.navigation

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.ooba.manager.OutOfBandAuthManager
import com.zaldedor.mobile.ooba.router.OutOfBandAuthenticationRouter
import com.galdalor.android.identity.PaymentAuthorizationService
import com.galdalor.android.identity.PaymentSuccessState
import com.galdalor.android.identity.SuspendRepository
import com.galdalor.android.identity.ThemeChangeDispatcher
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppOutOfBandAuthenticationRouter internal constructor(
    private val context: Context,
    private val navController: NavController,
    private val paymentAuthorizationUseCase: PaymentAuthorizationService,
    private val dispatcherHandler: DispatcherHandler,
    private val coroutineScope: CoroutineScope,
    private val themeHandler: ThemeChangeDispatcher,
    private val backbaseConfigHelper: SuspendRepository,
    private val languageHandler: LanguageHandler,
    private val outOfBandAuthManager: OutOfBandAuthManager,
    private val authenticationUseCase: AuthenticationUseCase
) : OutOfBandAuthenticationRouter {

    // Cancelled (account blocked): sign out and return to welcome.
    override fun onCancel() {
        // The manager is stopped synchronously, before the coroutine starts, so it is halted even
        // if the launched work is later cancelled with the scope.
        outOfBandAuthManager.stop()
        coroutineScope.launch(dispatcherHandler.getDefaultDispatcher()) {
            // These reset steps run one after another in this order: logout comes before the
            // brand, configuration and locale are reloaded.
            authenticationUseCase.logout()
            themeHandler.applyBrand(Brand.ZALDEDOR, true)
            backbaseConfigHelper.initialize(context)
            languageHandler.refreshLocale(context)
            // Navigation waits for this pause after the resets and runs in a child coroutine. The
            // parent launch therefore completes only after navigating.
            delay(500)
            launch(dispatcherHandler.getIoDispatcher()) {
                navController.navigate(R.id.welcomeJourney)
            }
        }
    }

    // Succeeded: continue with the payment waiting for authorization, if any.
    override fun onSuccess() {
        outOfBandAuthManager.stop()
        coroutineScope.launch(dispatcherHandler.getDefaultDispatcher()) {
            // The result is fetched on the default dispatcher before the context switch, and it
            // alone decides the route.
            val result = paymentAuthorizationUseCase.requestPaymentToAuthorize()
            withContext(dispatcherHandler.getIoDispatcher()) {
                when (result) {
                    is PaymentSuccessState -> {
                        // Popping first removes the top destination, so the authorization screen
                        // replaces it instead of stacking on it. The payment travels as the
                        // PAYMENT_OBJECT_KEY argument.
                        navController.popBackStack()
                        navController.navigate(
                            R.id.paymentAuthorization,
                            bundleOf("PAYMENT_OBJECT_KEY" to result.payment)
                        )
                    }

                    else -> {
                        // Any result that is not a PaymentSuccessState only returns to the
                        // previous destination.
                        navController.popBackStack()
                    }
                }
            }
        }
    }
}
