/*
 * Claims and handles two FIDO error cases for the networking layer's error resolution. A failed
 * authentication request whose error message equals FIDO_AUTH_FAILED restarts the app at once. A
 * failed token request made before setup is complete first shows a backend error dialog, and its
 * action restarts the app. canHandleResponse and handleResponse use the same two private checks,
 * so both accept the same cases. Restarting resets the theme, the configuration and the locale,
 * then returns navigation to the welcome journey.
 */
package com.zaldedor.mobile.utils

import android.content.Context
import androidx.navigation.NavController
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.BackbaseConfigHelper
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.DialogPresenter
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.common.utils.LanguageHandler
import com.zaldedor.mobile.common.utils.SetupCompleteHandler
import com.zaldedor.mobile.common.utils.ThemeHandler
import com.galdalor.android.core.networking.error.ErrorResponseListener
import com.galdalor.android.core.networking.error.ErrorResponseResolver
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

internal class ErrorResponseResolverImpl(
    private val context: Context,
    private val setupCompleteHandler: SetupCompleteHandler,
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    private val dispatcherHandler: DispatcherHandler,
    private val themeHandler: ThemeHandler,
    private val dialogPresenter: DialogPresenter,
) : ErrorResponseResolver {

    override fun canHandleResponse(response: Response, request: Request): Boolean {
        return response.isFidoRequestFailed(request) || request.isFidoToken()
    }

    /**
     * Both are resolved lazily from Koin, on first use inside restartApp.
     */
    private val languageHandler: LanguageHandler by KoinJavaComponent.inject(LanguageHandler::class.java)
    private val backbaseConfigHelper: BackbaseConfigHelper by KoinJavaComponent.inject(BackbaseConfigHelper::class.java)

    private fun Request.isFidoToken(): Boolean {
        // Once setup is complete, token errors are not claimed here.
        if (setupCompleteHandler.isSetupComplete()) return false
        // A null uri or path gives false through the == true comparison.
        return uri?.path?.contains(FIDO_TOKEN) == true
    }

    private fun Response.isFidoRequestFailed(request: Request): Boolean {
        // The whole errorMessage must equal the constant exactly, and the request path must also
        // contain the authentication path; either condition alone is not enough.
        return errorMessage == FIDO_AUTH_FAILED && request.uri?.path?.contains(FIDO_AUTH_FAILED_REQUEST) == true
    }

    override fun handleResponse(response: Response, request: Request, listener: ErrorResponseListener) {
        // Checked first, so a response that matches both cases restarts without a dialog.
        if (response.isFidoRequestFailed(request)) {
            return restartApp()
        }
        if (request.isFidoToken()) {
            dialogPresenter.showBackendError {
                restartApp()
            }
        }
    }

    /**
     * Restarts the application by resetting relevant components and navigating to the welcome journey.
     *
     * This function performs several steps:
     * 1. Changes the app's theme brand.
     * 2. Reinitializes the Backbase configuration.
     * 3. Refreshes the application's locale.
     * 4. Launches a coroutine to navigate to the `welcomeJourney` as the final UI action.
     */
    private fun restartApp() {
        // The work runs asynchronously, so handleResponse returns before the restart finishes; the
        // theme, configuration and locale steps run in order before navigation is launched.
        coroutineScope.launch {
            // Reset theme brand
            themeHandler.changeTheme(Brand.ZALDEDOR)

            // Reinitialize Backbase configuration and refresh locale
            backbaseConfigHelper.initialize(context)
            languageHandler.refreshLocale(context)

            // Navigate to welcome screen
            launch(dispatcherHandler.getIoDispatcher()) {
                navController.navigate(R.id.action_authenticationJourney_to_welcomeJourney)
            }
        }
    }

    companion object {
        private const val FIDO_TOKEN = "protocol/openid-connect/token"
        private const val FIDO_AUTH_FAILED_REQUEST = "protocol/fido-uaf/authentication/request"
        private const val FIDO_AUTH_FAILED = "Bad Request {\"error\":\"invalid_request\",\"error_description\":\"Invalid user credentials\"}"
    }
}
