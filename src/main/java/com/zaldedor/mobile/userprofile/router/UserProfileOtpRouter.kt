/*
 * Implements the OTP router for the profile flow. After a confirmed one-time code, openScreen
 * shows a dialog whose subtitle depends on the action code, and closing that dialog returns to the
 * profile main screen.
 */
package com.zaldedor.mobile.userprofile.router

import android.app.Activity
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.zaldedor.mobile.common.ui.ZaldedorMessageHandler
import com.zaldedor.mobile.otp.router.OtpRouter
import com.zaldedor.mobile.userprofile.R

public class UserProfileOtpRouter(
    private val activity: Activity,
    private val navController: NavController
) : OtpRouter {

    override fun openScreen(otpActionCode: Int) {
        // 1: mobile number confirmed, 2: e-mail confirmed
        val description = when (otpActionCode) {
            1 -> activity.getString(R.string.profile_otp_confirmed_mobile_subtitle)
            2 -> activity.getString(R.string.profile_otp_confirmed_email_subtitle)
            else -> ""
        }
        // The dialog gets a new View built from the activity. Any action code other than 1 or 2
        // leaves the message empty.
        ZaldedorMessageHandler.showDialog(
            view = View(activity),
            title = activity.getString(R.string.profile_otp_confirmed_title),
            message = description,
            acceptButton = activity.getString(R.string.shared_ok),
            acceptButtonListener = {
                navController.navigate(
                    R.id.userProfile_mainScreen,
                    null,
                    navOptions {
                        // Because inclusive is true, the whole profile graph is popped before the
                        // main screen is pushed, so Back cannot return to the OTP steps.
                        popUpTo(R.id.userProfileGraph) {
                            inclusive = true
                        }
                    }
                )
            }
        )
    }

    override fun closeScreen(otpActionCode: Int) {
        // The action code is ignored, and the router simply goes up one destination.
        navController.navigateUp()
    }
}
