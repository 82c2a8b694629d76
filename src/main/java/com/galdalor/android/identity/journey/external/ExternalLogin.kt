/*
 * Runs one username-and-password login for an external caller and turns the authentication outcome
 * into an ExternalLoginResult. A screen tracker is registered on the IdentityFlow for the duration
 * of the call and removed in the finally block, so the flow holds it only while authentication
 * runs. Both credential arrays are overwritten on every exit, including when authenticate throws,
 * so the caller's arrays are blank afterwards.
 */
package com.galdalor.android.identity.journey.external

import com.galdalor.android.identity.IdentityFlow
import com.galdalor.android.identity.IdentityFlowScreenTracker
import com.galdalor.android.identity.IdentityJourneyNavigator
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.setUsername
import com.galdalor.android.plugins.storage.StorageComponent

internal class ExternalLogin(
    private val authenticationUseCase: AuthenticationUseCase,
    private val identityNavigationListener: IdentityJourneyNavigator,
    private val identityFlow: IdentityFlow,
    private val credentialsStorage: StorageComponent,
) {

    suspend fun login(username: CharArray, password: CharArray): ExternalLoginResult {
        // Copied before the finally block blanks the array, so the registration checks below still
        // see the real username.
        val usernameString = username.concatToString()

        // Recovery flows skip storing the username; only the normal path persists it before
        // authenticating.
        val flowTracker = if (authenticationUseCase.isRecoveryFlow()) {
            IdentityFlowScreenTracker.HistoryFlowTracker
        } else {
            credentialsStorage.setUsername(usernameString)
            IdentityFlowScreenTracker.BackStackFlowTracker
        }
        identityFlow.addFlow(flowTracker)

        try {
            val authenticationUseCaseResult = authenticationUseCase.authenticate(username, password)
            val registrationStatus = RegistrationStatus(
                isPasscodeRegistered = authenticationUseCase.isPasscodeRegistered(usernameString),
                isBiometricRegistered = authenticationUseCase.isBiometricRegistered(usernameString)
            )
            return authenticationUseCaseResult.toExternalLoginResult(identityFlow, registrationStatus).also {
                // Notify the navigation listener that the flow has completed when there is an error.
                if (it is ExternalLoginResult.ExternalLoginFailure) identityNavigationListener.onCompleted()
            }
        } finally {
            username.fill(' ')
            password.fill(' ')
            identityFlow.removeFlow(flowTracker)
        }
    }
}
