/*
 * Returns a suspend block for a coroutine scope that reads each outcome from the presenter's
 * dataChannel in turn and reacts on the screen: it changes the loading flag or shows an error
 * dialog. The loop keeps receiving until the channel yields no more items.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.forgot_credentials.ForgotCredentialsScreen
import kotlinx.coroutines.CoroutineScope

/**
 * Effect collector: reads the outcomes sent by the presenter and updates the screen's
 * loading state or shows an error dialog.
 */
internal fun forgotCredentialsEffectCollector(
    screen: ForgotCredentialsScreen,
): suspend CoroutineScope.() -> Unit = {
    for (dataItem in screen.presenter.dataChannel) {
        // Outcome types not listed below fall through the when and are ignored.
        when (dataItem) {
            is AuthenticationViewModel.Outcome.Proceed -> {
                screen.isLoading = false
            }

            is AuthenticationViewModel.Outcome.Dismissed -> {
                // Dismissed sets isLoading to true, and Proceed sets it to false.
                screen.isLoading = true
            }

            is AuthenticationViewModel.Outcome.NetworkError -> screen.showErrorDialog(
                dataItem.errorDataModel,
                true,
                onNegativeButtonClick = { screen.hideLoading() },
                onPositiveButtonLongClick = { screen.enableDebugMode() })

            is AuthenticationViewModel.Outcome.UnexpectedError -> {
                // Unlike NetworkError, this passes false as the second argument and sets no
                // long-click handler, so debug mode can't be enabled from this dialog.
                screen.showErrorDialog(
                    dataItem.errorDataModel,
                    false,
                    onNegativeButtonClick = { screen.hideLoading() })
            }
        }
    }
}
