/*
 * Decides where the flow goes once the password update has been confirmed, checking the cases in a
 * fixed order. In the login-with-update-password success mode, it runs the injected Callback. In
 * the forgot-username flow, it returns to the forgot-credentials screen. If the username screen
 * expects external login, it hands over to the navigation host. Otherwise it pops the
 * forgot-credentials screen.
 */
package com.galdalor.android.identity.journey.authentication.update_password

import androidx.navigation.fragment.findNavController
import com.galdalor.android.identity.Callback
import com.galdalor.android.identity.CallbackInjection
import com.galdalor.android.identity.IdentityFlow
import com.galdalor.android.identity.IdentityFlowInjection
import com.galdalor.android.identity.isInForgotUsernameFlow
import com.galdalor.android.identity.journey.authentication.R
import com.galdalor.android.identity.journey.authentication.username.UsernameScreenConfiguration
import com.galdalor.android.identity.journey.common.ui.FlowCompleteScreen
import com.galdalor.android.identity.navigateToExternalLogin
import kotlin.LazyThreadSafetyMode

/**
 * [FlowCompleteScreen] shown after the password has been updated.
 */
class UpdatePasswordSuccessScreen : FlowCompleteScreen() {

    /**
     * Injected lazily without synchronization.
     */
    private val navigationState: IdentityFlow by lazy(LazyThreadSafetyMode.NONE, IdentityFlowInjection(this, null, null))

    private val completionPresenter: Callback by lazy(LazyThreadSafetyMode.NONE, CallbackInjection(this, null, null))

    /**
     * The last branch pops the forgot-credentials screen inclusively; if that screen is not on the
     * stack, it navigates to the username screen instead.
     */
    override fun finishFlow() {
        if (screenMode == FlowCompleteScreen.Companion.ScreenMode.LOGIN_WITH_UPDATE_PASSWORD_SUCCESS) {
            completionPresenter.run()
        } else if (navigationState.isInForgotUsernameFlow()) {
            // false keeps the forgot-credentials screen as the new top destination.
            findNavController().popBackStack(R.id.forgotCredentialsScreen, false)
        } else if (getResolver().usernameScreen.launchMode == UsernameScreenConfiguration.LaunchMode.EXPECT_EXTERNAL_LOGIN) {
            navigationHost.navigateToExternalLogin()
        } else if (!findNavController().popBackStack(R.id.forgotCredentialsScreen, true)) {
            // Without the forgot-credentials screen on the stack, the username screen is opened.
            findNavController().navigate(R.id.action_global_to_usernameScreen)
        }
    }
}
