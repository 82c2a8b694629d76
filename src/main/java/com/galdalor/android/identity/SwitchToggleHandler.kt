package com.galdalor.android.identity

import com.galdalor.android.identity.journey.authentication.AuthenticationUseCase
import com.google.android.material.switchmaterial.SwitchMaterial

/**
 * Resolves the state for a [SwitchMaterial]: an unchecked switch notifies [AuthenticationUseCase]
 * and yields [ContactFormState.Idle], a checked one runs the biometrics action.
 */
internal class SwitchToggleHandler(
    private val useCase: AuthenticationUseCase?,
) : suspend SwitchMaterial.() -> ContactFormState {

    override suspend fun invoke(receiver: SwitchMaterial): ContactFormState {
        return if (!receiver.isChecked) {
            // A null use case skips the notification, but an unchecked switch still yields Idle.
            useCase?.let { consumeResult(it.l()) }
            ContactFormState.Idle
        } else {
            // The checked branch returns whatever state the biometrics action produces.
            getBiometricsAction().invoke()
        }
    }
}
