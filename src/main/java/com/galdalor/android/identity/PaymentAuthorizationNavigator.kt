package com.galdalor.android.identity

import androidx.annotation.IdRes
import androidx.navigation.NavController
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.BrandStorage
import com.zaldedor.mobile.common.utils.DialogPresenter
import com.zaldedor.mobile.ooba.model.AuthData
import com.zaldedor.mobile.push.PushDeviceRegistrationUseCase
import com.zaldedor.mobile.referral.domain.usecase.friends.remove.RemoveAllFriendsUseCase
import com.zaldedor.mobile.userprofile.domain.usecase.options.GetOptionsUseCase
import com.galdalor.android.identity.journey.authentication.AuthenticationRouter
import com.galdalor.android.zaldedor.start.setup_complete.SetupCompleteRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Decides where the authentication journey goes next. route() is the sign-in's exit and
 * onSetupComplete() the setup complete journey's. run() checks for pending out-of-band data
 * first, and refresh() authorizes after setup completes.
 */
internal class PaymentAuthorizationNavigator(
    internal val navController: NavController,
    private val setupCompleteHandler: AdvertisingPreferences,
    private val paymentAuthorizationUseCase: PaymentAuthorizationService,
    private val coroutineScope: CoroutineScope,
    internal val dialogPresenter: DialogPresenter,
    private val themeHandler: ThemeChangeDispatcher,
    private val brandHandler: BrandStorage,
    private val dispatcherHandler: DispatcherHandler,
    internal val outOfBandDataHolder: AuthDataHolder,
    private val getOptionsUseCase: GetOptionsUseCase,
    private val benefitsUseCase: BenefitsSource,
    internal val pendingPaymentAuthorizationUseCase: TransactionNotificationPublisher,
    private val cookiesManager: UsercentricsSdkInitializer,
    private val backbaseConfigHelper: SuspendRepository,
    internal val pushDeviceRegistrationUseCase: PushDeviceRegistrationUseCase,
    internal val checkPermissionUseCase: StringPredicate,
    private val restoreReferralDeepLinkDataUseCase: ReferralProvider,
    private val deleteReferralDeepLinkDataUseCase: ReferralActions,
    private val storeExpTimeFromTokenUseCase: CommonRepositoryCleaner,
    private val trackAnalyticsEventUseCase: ResultCallback12,
    private val removeAllFriendsUseCase: RemoveAllFriendsUseCase,
) : Refreshable, Callback, AuthenticationRouter, SetupCompleteRouter, ForgotPasscodeAuthenticationRouter {

    /**
     * After sign-in: stores the session's expiry from the new token, empties the list of friends
     * to refer, registers the device for pushes (with the notification permission) and loads the
     * options. A first sign-in then opens setup complete; otherwise the out-of-band or payment
     * authorization state is resolved as run() does.
     */
    override fun route() {
        coroutineScope.launch(dispatcherHandler.getBackgroundDispatcher()) {
            storeExpTimeFromTokenUseCase.clearStoredTimestamp()
            removeAllFriendsUseCase.removeAllFriends()
            notificationPermissionCheck()
            // Any other result leaves the previous option values in place. The options come in
            // the order ppi, referrals, sdd.
            val optionsResult = getOptionsUseCase.getOptions()
            if (optionsResult is GetOptionsUseCase.GetOptionsResult.Options2) {
                setupCompleteHandler.setPpiOption(optionsResult.first)
                setupCompleteHandler.setReferralsOption(optionsResult.second)
                setupCompleteHandler.setSddOption(optionsResult.third)
            }
            if (setupCompleteHandler.isSetupComplete()) {
                trackAnalyticsEvent()
                resolveAuthState()
            } else {
                // Marked complete before navigating, so the next sign-in takes the branch above.
                setupCompleteHandler.setSetupComplete(true)
                withContext(dispatcherHandler.getDispatcher()) {
                    navController.navigate(R.id.action_authenticationJourney_to_SetupComplete)
                }
            }
        }
    }

    override fun onSetupComplete() = refresh()

    // A passcode reset that leaves the session valid ends the sign-in as route() does.
    override fun onForgotPasscodeCompleted() = route()

    override fun run() {
        coroutineScope.launch(dispatcherHandler.getBackgroundDispatcher()) {
            resolveAuthState()
        }
    }

    override fun refresh() {
        // The brand theme is applied on the calling thread, before any background work starts.
        themeHandler.applyBrand(brandHandler.getBrand(), true)
        coroutineScope.launch(dispatcherHandler.getBackgroundDispatcher()) {
            authorizeAndNavigate(AuthJourneyDestination.SETUP_COMPLETED)
        }
    }

    private suspend fun resolveAuthState() {
        // Pending out-of-band auth data takes priority over payment authorization. Only without it
        // does the normal authenticated flow continue.
        val authData = outOfBandDataHolder.getAuthData()
        if (authData != null) {
            withContext(dispatcherHandler.getDispatcher()) { navigateToOobaJourney(authData) }
        } else {
            authorizeAndNavigate(AuthJourneyDestination.AUTHENTICATED)
        }
    }

    private suspend fun navigateToOobaJourney(authData: AuthData) {
        NavigateToOobaJourney(this, authData).invoke(coroutineScope)
    }

    private suspend fun authorizeAndNavigate(destination: AuthJourneyDestination) {
        // The pending ID is read on the current dispatcher. Only the authorization request runs on
        // the background dispatcher, and its result is handled on getDispatcher().
        val pendingPaymentId = pendingPaymentAuthorizationUseCase.transactionId
        val authorizeResult = withContext(dispatcherHandler.getBackgroundDispatcher()) {
            paymentAuthorizationUseCase.requestPaymentToAuthorize(pendingPaymentId)
        }
        withContext(dispatcherHandler.getDispatcher()) {
            handleAuthorizeResult(authorizeResult, destination)
        }
    }

    private suspend fun handleAuthorizeResult(
        state: PaymentAuthorizationService.AuthorizationState,
        destination: AuthJourneyDestination,
    ) {
        PaymentResultNavigation(this, state, destination)()
    }

    // Opens the referrals journey on top of the bottom menu when referral deep link data was restored.
    internal fun navigateToJourney(destination: AuthJourneyDestination) {
        // After setup completes, stored referral deep-link data is deleted before the checks below
        // run.
        if (destination == AuthJourneyDestination.SETUP_COMPLETED) {
            deleteReferralDeepLinkDataUseCase.resetReferral()
        }
        when {
            // Without the referrals option, deep-link data is discarded and only the bottom screen
            // opens.
            !setupCompleteHandler.isReferralsOption() -> {
                deleteReferralDeepLinkDataUseCase.resetReferral()
                navController.navigate(destination.navigateToBottomScreenAction)
            }
            restoreReferralDeepLinkDataUseCase.getReferral() != null -> {
                // This uses the authentication journey's bottom-menu action whatever the
                // destination, then stacks referrals on top.
                navController.navigate(R.id.action_authenticationJourney_to_bottomMenuScreen)
                navController.navigate(R.id.action_to_referralsJourney)
            }
            else -> {
                navController.navigate(destination.navigateToBottomScreenAction)
            }
        }
    }

    private fun trackAnalyticsEvent() {
        trackAnalyticsEventUseCase.onResult(NoOpState2.INSTANCE)
    }

    /**
     * Pairs each origin with its payment-authorization and bottom-screen navigation action IDs.
     */
    enum class AuthJourneyDestination(
        @IdRes val authorizePaymentAction: Int,
        @IdRes val navigateToBottomScreenAction: Int,
    ) {
        AUTHENTICATED(
            R.id.action_authenticationJourney_to_paymentAuthorization,
            R.id.action_authenticationJourney_to_bottomMenuScreen,
        ),
        SETUP_COMPLETED(
            R.id.action_setupcomplete_to_paymentAuthorization,
            R.id.action_setupcomplete_to_bottomMenuScreen,
        ),
    }
}
