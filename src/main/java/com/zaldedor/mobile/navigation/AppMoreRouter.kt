/*
 * Routes integer screen codes from the More menu to navigation actions that start at the bottom
 * menu screen, to the FAQ, or to logout. Logout takes several hops: navigate asks the dialog
 * presenter for a logout dialog, whose action revokes the tokens through the identity auth client.
 * The client's listener then leads to the authentication journey, launched with its end-session
 * flag set.
 */
package com.zaldedor.mobile.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.DialogPresenter
import com.zaldedor.mobile.common.utils.FaqNavigator
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.client.BBIdentityAuthClientListener
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney
import com.galdalor.android.retail.journey.more.MoreRouter
import com.galdalor.android.utils.net.response.Response
import org.koin.java.KoinJavaComponent

internal class AppMoreRouter(
    private val dialogPresenter: DialogPresenter,
    private val navController: NavController,
    private val faqNavigator: FaqNavigator
) : MoreRouter {

    /**
     * Method is used to navigate back to the end session screen.
     */
    private fun navigateToEndSession() {
        navController.navigate(
            R.id.action_bottomMenuScreen_to_authenticationJourney,
            bundleOf(
                AuthenticationJourney.LAUNCH_ACTION_END_SESSION to true
            )
        )
    }

    /**
     * Method to show the logout dialog; its action invalidates the tokens and then navigates to the end session screen
     */
    private fun showLogoutDialog() {
        // The lambda is the dialog's action, so tokens are revoked only if the presenter invokes
        // it. Showing the dialog alone changes nothing.
        dialogPresenter.showLogoutDialog {
            val listener = object : BBIdentityAuthClientListener {
                // The refresh callbacks are left empty, so only the two invalidation outcomes lead
                // anywhere.
                override fun oAuth2AuthClientAccessTokenRefreshFailed(response: Response) {
                    // No-op
                }

                // A failed invalidation still ends the session locally, so a failed revoke does
                // not keep the user on this screen.
                override fun oAuth2AuthClientTokenInvalidateFailed(response: Response) {
                    navigateToEndSession()
                }

                override fun oAuth2AuthClientTokenInvalidated() {
                    navigateToEndSession()
                }

                override fun oAuth2AuthClientAccessTokenRefreshed(headers: Map<String, MutableList<String>>) {
                    // No-op
                }
            }
            // The auth client is resolved from the global Koin container at logout time, not
            // passed through the constructor. Koin's get throws if no definition is registered.
            val identityAuthClient = KoinJavaComponent.getKoin().get<BBIdentityAuthClient>()
            identityAuthClient.invalidateTokens(listener)
        }
    }

    /**
     * Method to navigate To Screens
     */
    override fun navigate(screen: Int, metadata: Bundle?) {
        // Codes not listed, including zero and positive values, fall through and do nothing. Code
        // -8 is the only route that forwards the caller's metadata bundle. Codes -12 and -1 do not
        // touch navController.
        when (screen) {
            -12 -> faqNavigator.openFaq()
            -11 -> navController.navigate(R.id.action_bottomMenuScreen_to_referralsJourney)
            -10 -> navController.navigate(R.id.action_bottomMenuScreen_to_spendAlertsJourney)
            -9 -> navController.navigate(R.id.action_bottomMenuScreen_to_ppiJourney)
            -8 -> navController.navigate(R.id.action_bottomMenuScreen_to_transactionCodeJourney, metadata)
            -7 -> navController.navigate(R.id.action_bottomMenuScreen_to_documentsJourney)
            -6 -> navController.navigate(R.id.action_bottomMenuScreen_to_userProfile, bundleOf("" to true))
            -5 -> navController.navigate(R.id.action_bottomMenuScreen_to_userProfile)
            -4 -> navController.navigate(R.id.action_bottomMenuScreen_to_contactForm)
            -3 -> navController.navigate(R.id.action_bottomMenuScreen_to_legalInformationScreen)
            -2 -> navController.navigate(R.id.action_bottomMenuScreen_to_statementsJourney)
            -1 -> showLogoutDialog()
        }
    }
}
