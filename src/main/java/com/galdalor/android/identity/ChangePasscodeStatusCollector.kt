package com.galdalor.android.identity

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.galdalor.android.identity.journey.authentication.start.StartDestination
import com.galdalor.android.plugins.storage.StorageComponent
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

/**
 * Runs the passcode change the journey was opened for (its change-passcode launch action): the
 * journey's flow is put in its none state, in which the SDK's passcode change (the passcode
 * authenticator shown in change mode) opens the change-passcode screen; once the change ends,
 * changed or cancelled, the journey hands on to the app (the journey's exit callback).
 */
internal class ChangePasscodeStatusCollector(
    private val screen: StartDestination,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stays pending while the change runs (the journey's sign-in exit waits for it); the end of the change consumes it.
        if (JourneyLaunchHandler.LaunchAction.CHANGE_PASSCODE !in JourneyLaunchHandler.pendingActions) return
        val koin = GlobalContext.get()
        val identityFlow = koin.get<IdentityFlowManager>()
        val username = AuthenticationJourneyStorageKt.getUsername(koin.get<StorageComponent>())
        if (username != null && screen.identityViewModel.hasCredentials()) {
            identityFlow.addFlow(IdentityFlowScreenTracker.EmptyFlowTracker)
            // The SDK's change flow takes the user whose passcode changes (its delegate's username).
            val result = koin.get<AuthenticationUseCase>().changePasscode(username.toCharArray())
            identityFlow.removeFlow(IdentityFlowScreenTracker.EmptyFlowTracker)
            if (result is AuthenticationUseCase.PasscodeChangeResult.Failure) {
                BBLogger.warning(describeType(this), "Passcode change ended: ${result.cause}")
            }
        }
        JourneyLaunchHandler.consume(JourneyLaunchHandler.LaunchAction.CHANGE_PASSCODE)
        koin.get<Callback>().run()
    }
}
