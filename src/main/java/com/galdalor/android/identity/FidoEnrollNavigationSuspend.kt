/*
 * Supplies a navigation action that opens the global authentication journey with the FIDO
 * biometric enrollment launch flag set to true.
 */
package com.galdalor.android.identity

import androidx.core.os.bundleOf
import com.galdalor.android.identity.journey.authentication.AuthenticationJourney
import com.galdalor.android.retail.journey.app.universal.R

/**
 * It implements the suspend function type, so it can be passed wherever a suspend () ->
 * NavigateToAction is expected.
 */
internal class FidoEnrollNavigationSuspend : suspend () -> NavigateToAction {
        override suspend fun invoke(): NavigateToAction {
            return NavigateToAction(
                navigationActionId = R.id.action_global_authenticationJourney,
                args = bundleOf(
                    AuthenticationJourney.LAUNCH_ACTION_FIDO_ENROLL_BIOMETRIC to true,
                ),
            )
        }
    }
