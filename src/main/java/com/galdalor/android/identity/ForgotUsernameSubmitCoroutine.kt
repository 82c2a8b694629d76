/*
 * Submits the forgot-username request for an AuthDataHandler. Reset-flow tracking starts and a
 * Dismissed outcome is emitted before authenticationUseCase.f() is awaited. The result's type then
 * picks the confirmation navigation, routeForgotCredentialsAsync, or an unexpected-error outcome.
 */
package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.navigation.ForgotUsernameConfirmationEvent
import kotlinx.coroutines.CoroutineScope

internal suspend fun AuthDataHandler.forgotUsernameSubmit(scope: CoroutineScope) {
    identityFlow.startTracking(IdentityFlowScreenTracker.ResetFlowTracker)
    emitAction(AuthDataHandler.Outcome.Dismissed)
    val result = authenticationUseCase.f()
    when (result) {
        is AuthenticationUseCase.a.b -> {
            identityNavigationListener.onNavigationEvent(ForgotUsernameConfirmationEvent())
            identityFlow.track(IdentityFlowScreenTracker.ResetFlowTracker)
        }

        is AuthenticationUseCase.a.a_2 -> {
            val tag = scope.describeType()
            BBLogger.warning(tag, "Failure case ${result.a().a()}")
            // Only a failure whose a() is a c is routed on; any other failure emits the
            // unexpected-error outcome.
            when (result.a()) {
                is com.galdalor.android.identity.journey.authentication.c -> routeForgotCredentialsAsync()
                else -> {
                    emitAction(buildUnexpectedError())
                }
            }
            identityFlow.track(IdentityFlowScreenTracker.ResetFlowTracker)
        }

        else -> {
            // no-op
        }
    }
    // Runs after every branch that returns normally, including results matched by no case.
    setStarted(false)
}
