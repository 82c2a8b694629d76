package com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode

import androidx.navigation.fragment.findNavController
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.ForgotPasscodeAuthenticationRouter
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.describeType
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.modules.SessionState
import org.koin.android.ext.android.get
import org.koin.core.context.GlobalContext

/**
 * A view that presents a success page after a user successfully recovers/resets the passcode.
 */
class ForgotPasscodeSuccessScreen : FlowCompleteScreen() {

    /**
     * getOrNull returns null only when Koin has not started. If Koin is running but has no router
     * definition, the router also resolves to null.
     */
    private val authRouter: ForgotPasscodeAuthenticationRouter? by lazy {
        GlobalContext.getOrNull()?.getOrNull<ForgotPasscodeAuthenticationRouter>()
    }

    /**
     * NONE skips synchronization, so concurrent first reads could resolve the client more than
     * once.
     */
    private val authClient: BBIdentityAuthClient by lazy(LazyThreadSafetyMode.NONE) {
        get<BBIdentityAuthClient>()
    }

    override fun finishFlow() {
        // A valid session hands completion to the router; a missing router is only logged. Any
        // other session state sends the user to the welcome screen.
        authClient.checkSessionValidity { state ->
            if (state == SessionState.VALID) {
                authRouter?.onForgotPasscodeCompleted()
                    ?: BBLogger.warning(
                        describeType(),
                        "ForgotPasscodeAuthenticationRouter is not found in injected dependencies."
                    )
            } else {
                findNavController().navigate(R.id.action_global_to_welcomeScreen)
            }
        }
    }
}
