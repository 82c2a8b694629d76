package com.galdalor.android.identity

import android.app.Activity
import android.os.Build
import androidx.navigation.NavController
import com.galdalor.android.business.journey.common.user.UserRepository
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.retail.journey.app.universal.R

/**
 * Saves the user from the credentials storage and navigates to the workspace selector.
 *
 * @param navController Needed to make the navigation
 */
class AuthenticationCompletionHandler(
    private val navController: NavController,
    private val activity: Activity?,
    private val userRepository: UserRepository = KoinBase.get(),
    private val credentialsStorage: StorageComponent = KoinBase.get(),
) : Callback {


    override fun run() {
        // The stored credential is read and saved as a char array before navigating away.
        userRepository.saveUsername2(credentialsStorage.read().toCharArray())

        navController.navigate(
            resId = R.id.action_authenticationJourneyFragment_to_workspaceSelector
        )

        activity?.let {
            // windowLightNavigationBar needs API 27 (O_MR1), so older devices skip it; a null
            // activity skips it too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                it.setLightStatusBar(ThemeValue.Attribute(android.R.attr.windowLightNavigationBar))
            }
        }
    }
}
