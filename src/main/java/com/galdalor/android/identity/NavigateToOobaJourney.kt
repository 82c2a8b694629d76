/*
 * Runs a navigation as a suspend function over a coroutine scope: it goes from the authentication
 * journey to the bottom menu screen, then on to the OOBA journey with the given auth data.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf
import com.zaldedor.mobile.ooba.model.AuthData
import kotlinx.coroutines.CoroutineScope

internal class NavigateToOobaJourney(
        private val navigator: PaymentAuthorizationNavigator,
        private val authData: AuthData
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            with(navigator) {
                navController.navigate(com.zaldedor.mobile.R.id.action_authenticationJourney_to_bottomMenuScreen)
                // The holder's auth data is cleared after reaching the bottom menu, and the OOBA
                // journey gets authData in its arguments bundle under the key OOBA_JOURNEY_DATA.
                outOfBandDataHolder.authData = null
                navController.navigate(
                    com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_oobaJourney,
                    bundleOf("OOBA_JOURNEY_DATA" to authData),
                )
            }
        }
    }
