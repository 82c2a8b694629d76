/*
 * Shows a dialog when an account is suspended, then resets navigation. canHandleResponse matches a
 * request by its URI path alone, and handleResponse turns a match into the Login flow.
 * onSuspendedFlow can also be called directly with either flow. Navigation happens only inside the
 * callback given to the dialog presenter.
 */
package com.zaldedor.mobile.utils

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.DialogPresenter
import com.zaldedor.mobile.common.utils.SuspendedFlow
import com.zaldedor.mobile.common.utils.SuspendedResponseResolver
import com.galdalor.android.core.networking.error.ErrorResponseListener
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

internal class SuspendedResponseResolverImpl(
    private val navController: NavController,
    private val dialogPresenter: DialogPresenter
) : SuspendedResponseResolver {

    override fun onSuspendedFlow(flow: SuspendedFlow) {
        dialogPresenter.showAccountSuspended {
            if (flow == SuspendedFlow.Login) {
                navController.navigate(
                    R.id.appInit, null, navOptions {
                        // The inclusive pop removes launch_navigation and everything above it, so
                        // Back cannot return to the screen that hit the suspension.
                        popUpTo(R.id.launch_navigation) {
                            inclusive = true
                        }
                    }
                )
            } else if (flow == SuspendedFlow.Registration) {
                navController.navigate(
                    R.id.welcomeJourney, null, navOptions {
                        popUpTo(R.id.launch_navigation) {
                            inclusive = true
                        }
                    }
                )
            }
        }
    }

    override fun canHandleResponse(response: Response, request: Request): Boolean {
        // A null URI or path gives false. A path containing protocol/openid-connect/token gives
        // true whatever the response holds.
        request.uri?.path?.let {
            return it.contains("protocol/openid-connect/token")
        }
        return false
    }

    override fun handleResponse(
        response: Response,
        request: Request,
        listener: ErrorResponseListener,
    ) {
        if (canHandleResponse(response, request)) {
            onSuspendedFlow(SuspendedFlow.Login)
        }
    }
}
