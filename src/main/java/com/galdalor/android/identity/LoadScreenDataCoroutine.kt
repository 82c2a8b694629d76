/*
 * Loads a payment-authorization screen's setup data concurrently, then either resumes
 * authorization or sends the user to setup. The SOD option result gates every later step, and UI
 * work runs on the view model's dispatcher.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.loadScreenData(viewModel: PaymentAuthorizationNavigator) {

    // These start together as children of the receiver scope; an early return below leaves them
    // running, since this function doesn't cancel them.
    val sodOptionDeferred = async { loadSodOption(viewModel) }
    val ppiSetupDeferred = async { checkPPISetupComplete(viewModel) }
    async { startCamaraAuthorization(viewModel) }

    // Only Loaded copies its four options into the setup handler; Failed shows the error on the
    // dispatcher, and EmptyState stops silently.
    when (val result = sodOptionDeferred.await()) {
        is RestrictedBase.Loaded -> {
            viewModel.setupCompleteHandler.setPpiOption(result.ppiOption)
            viewModel.setupCompleteHandler.setPpiContractOption(result.ppiContractOption)
            viewModel.setupCompleteHandler.setReferralsOption(result.referralsOption)
            viewModel.setupCompleteHandler.setSddOption(result.sddOption)
        }

        is RestrictedBase.Failed -> {
            withContext(viewModel.dispatcherHandler.getDispatcher()) {
                showErrorMessageAndUpdateUiState(viewModel)
            }
            return
        }

        is RestrictedBase.EmptyState -> return
    }

    // Starts only after a Loaded result, and its result is never awaited here.
    async { checkPushNotificationPermission(viewModel) }

    // Wait for PPI setup to complete
    val isPpiSetupComplete = ppiSetupDeferred.await()
    viewModel.setupCompleteHandler.setBenefitsOption(isPpiSetupComplete)

    // Already complete means track analytics and resolve auth; otherwise mark complete, reset
    // config and cookies, then navigate to setup.
    if (viewModel.setupCompleteHandler.isSetupComplete()) {
        viewModel.trackAnalyticsEvent()
        viewModel.resolveAuthState()
    } else {
        viewModel.setupCompleteHandler.setSetupComplete(true)
        viewModel.backbaseConfigHelper.reset()
        viewModel.cookiesManager.deleteCookies()

        withContext(viewModel.dispatcherHandler.getDispatcher()) {
            viewModel.toSetupFlow()
            viewModel.authorizationState.setNavigatedToSetupFlow(true)
        }
    }
}
