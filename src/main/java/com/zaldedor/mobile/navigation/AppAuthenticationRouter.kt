/*
 * Finishes the authentication journey. route() clears friends, registers the device for push and
 * refreshes the setup options, then either opens the setup complete screen or continues through
 * routeAfterAuthentication. The setup complete flag in setupCompleteHandler decides that branch,
 * and onSetupComplete leads out of that screen. Both exits end in
 * navigateWithPaymentAuthorization, which picks a payment screen or a fallback from the
 * authorization result. Pending out-of-band data in outOfBandDataHolder is handled first and skips
 * the payment check.
 */
package com.zaldedor.mobile.navigation

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.BrandHandler
import com.zaldedor.mobile.common.utils.DialogPresenter
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.zaldedor.mobile.push.PushDeviceRegistrationUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveAllFriendsUseCase
import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase
import com.galdalor.android.zaldedor.start.setup_complete.SetupCompleteRouter
import com.galdalor.android.identity.AuthDataHolder
import com.galdalor.android.identity.PaymentAuthorizationService
import com.galdalor.android.identity.PaymentSuccessState
import com.galdalor.android.identity.ThemeChangeDispatcher
import com.galdalor.android.identity.journey.authentication.AuthenticationRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Routes out of authentication and setup complete; every navigate call here runs on
 * dispatcherHandler.getIoDispatcher().
 */
internal class AppAuthenticationRouter(
    private val navController: NavController,
    private val setupCompleteHandler: SetupCompleteHandler,
    private val paymentAuthorizationUseCase: PaymentAuthorizationService,
    private val coroutineScope: CoroutineScope,
    private val dialogPresenter: DialogPresenter,
    private val themeHandler: ThemeChangeDispatcher,
    private val brandHandler: BrandHandler,
    private val dispatcherHandler: DispatcherHandler,
    private val pushDeviceRegistrationUseCase: PushDeviceRegistrationUseCase,
    private val outOfBandDataHolder: AuthDataHolder,
    private val getOptionsUseCase: GetOptionsUseCase,
    private val removeAllFriendsUseCase: RemoveAllFriendsUseCase,
) :
    AuthenticationRouter,
    SetupCompleteRouter {
    override fun route() {
        // Each step below suspends until it is done, so friends are removed and device
        // registration finishes before options are fetched and the setup flag is read.
        coroutineScope.launch(dispatcherHandler.getDefaultDispatcher()) {
            removeAllFriendsUseCase.removeAllFriends()
            // collect() with no action drains the registration flow and ignores its values, so the
            // route waits until the flow completes.
            pushDeviceRegistrationUseCase.registerDevice().collect()
            val optionsResult = getOptionsUseCase.getOptions()
            // Any other result leaves the handler's previous option values in place.
            // The options come in the order ppi, referrals, sdd.
            if (optionsResult is GetOptionsUseCase.GetOptionsResult.Options2) {
                setupCompleteHandler.setPpiOption(optionsResult.first)
                setupCompleteHandler.setReferralsOption(optionsResult.second)
                setupCompleteHandler.setSddOption(optionsResult.third)
            }

            // On the first pass the flag is false, so it is set to true and the user goes to setup
            // complete; any later route() call sees true and takes routeAfterAuthentication
            // instead.
            if (setupCompleteHandler.isSetupComplete()) {
                //If the setup complete journey is already completed,
                //continue with the payment authorization or out-of-band flow
                routeAfterAuthentication()
            } else {
                //If the setup complete journey is not already completed,
                //setup complete screen appears next
                setupCompleteHandler.setSetupComplete(true)
                withContext(dispatcherHandler.getIoDispatcher()) {
                    navController.navigate(R.id.action_authenticationJourney_to_SetupComplete)
                }
            }
        }
    }

    override fun onSetupComplete() {
        // The brand is applied on the calling thread before the coroutine starts, so it comes
        // ahead of any navigation out of setup complete.
        themeHandler.applyBrand(brandHandler.getBrand(), true)
        coroutineScope.launch(dispatcherHandler.getDefaultDispatcher()) {
            navigateWithPaymentAuthorization(
                paymentDestinationId = R.id.action_setupcomplete_to_paymentAuthorization,
                fallbackDestinationId = R.id.action_setupcomplete_to_bottomMenuScreen,
            )
        }
    }

    suspend fun routeAfterAuthentication() {
        // authData is read into a local so it can still be passed in the bundle after the holder
        // is cleared below.
        val authData = outOfBandDataHolder.authData
        if (authData != null) {
            withContext(dispatcherHandler.getIoDispatcher()) {
                navController.navigate(
                    R.id.action_authenticationJourney_to_bottomMenuScreen,
                )
                // Clearing the holder between the two navigations uses the data once: a later call
                // finds null and goes to the payment check.
                outOfBandDataHolder.authData = null
                navController.navigate(
                    R.id.action_bottomMenuScreen_to_oobaJourney,
                    bundleOf(
                        "OOBA_JOURNEY_DATA" to authData,
                    ),
                )
            }
        } else {
            navigateWithPaymentAuthorization(
                paymentDestinationId = R.id.action_authenticationJourney_to_paymentAuthorization,
                fallbackDestinationId = R.id.action_authenticationJourney_to_bottomMenuScreen,
            )
        }
    }

    /**
     * Asks paymentAuthorizationUseCase for a payment and navigates by the result. Success goes to
     * paymentDestinationId with the payment under PAYMENT_OBJECT_KEY, while a transient failure
     * and every other result go to fallbackDestinationId. For example, from onSetupComplete a
     * transient failure navigates to action_setupcomplete_to_bottomMenuScreen and then shows the
     * SCA error.
     */
    suspend fun navigateWithPaymentAuthorization(
        @IdRes paymentDestinationId: Int,
        @IdRes fallbackDestinationId: Int,
    ) {
        // The request runs on the caller's dispatcher; only the navigation moves to the IO
        // dispatcher.
        val paymentAuthorizationResult = paymentAuthorizationUseCase.requestPaymentToAuthorize()
        withContext(dispatcherHandler.getIoDispatcher()) {
            when (paymentAuthorizationResult) {
                is PaymentSuccessState -> {
                    navController.navigate(
                        paymentDestinationId,
                        bundleOf("PAYMENT_OBJECT_KEY" to paymentAuthorizationResult.payment),
                    )
                }
                is PaymentAuthorizationService.AuthorizationState.TransientFailure -> {
                    navController.navigate(fallbackDestinationId)
                    // The error is shown only after the fallback navigation call returns.
                    dialogPresenter.showScaError()
                }
                else -> navController.navigate(fallbackDestinationId)
            }
        }
    }
}
