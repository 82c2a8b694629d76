/*
 * Finishes authentication by copying the stored username into the user repository, navigating to
 * the workspace selector, and then matching the status bar icon style to the activity theme. The
 * repository and storage default to instances from the global Koin container, so Koin must be
 * started before this is built unless both are passed in.
 */
package com.galdalor.android.identity

import android.app.Activity
import android.os.Build
import android.util.TypedValue
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import com.galdalor.android.business.journey.common.user.UserRepository
import com.galdalor.android.plugins.storage.StorageComponent
import com.galdalor.android.retail.journey.app.universal.R
import org.koin.core.context.GlobalContext

/**
 * Saves the user from the credentials storage and navigates to the workspace selector.
 *
 * @param navController Needed to make the navigation
 */
class AuthenticationCompletionHandler(
    private val navController: NavController,
    private val activity: Activity?,
    private val userRepository: UserRepository = GlobalContext.get().get(),
    private val credentialsStorage: StorageComponent = GlobalContext.get().get(),
) : Callback {


    override fun run() {
        // A missing stored username is saved as an empty char array rather than skipped.
        userRepository.saveUsername((AuthenticationJourneyStorageKt.getUsername(credentialsStorage) ?: "").toCharArray())

        navController.navigate(
            R.id.action_authenticationJourneyFragment_to_workspaceSelector
        )

        activity?.let {
            // The windowLightNavigationBar attribute exists only from API 27, so older devices
            // keep their current status bar appearance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // The status bar icons follow the theme's windowLightNavigationBar flag.
                val lightBars = TypedValue()
                val resolved = it.theme.resolveAttribute(android.R.attr.windowLightNavigationBar, lightBars, true)
                // The light appearance is turned on only when the attribute resolved and its data
                // is nonzero; an unresolved attribute turns it off.
                WindowInsetsControllerCompat(it.window, it.window.decorView).isAppearanceLightStatusBars =
                    resolved && lightBars.data != 0
            }
        }
    }
}
