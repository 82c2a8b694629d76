/*
 * Creates the identity navigation listener from a Context and from the biometric and passcode view
 * event emitters, all fetched from the Koin scope.
 */
package com.galdalor.android.identity.journey.authentication

import android.content.Context
import com.galdalor.android.identity.journey.authentication.biometric.BiometricViewEventEmitter
import com.galdalor.android.identity.journey.authentication.navigation.IdentityNavigationListener
import com.galdalor.android.identity.journey.authentication.passcode.PasscodeViewEventEmitter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IdentityNavigationListenerFactory : (Scope, DefinitionParameters) -> IdentityNavigationListener {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IdentityNavigationListener =
        IdentityNavigationListener(
            context = scope.get<Context>(),
            biometricViewEventEmitter = scope.get<BiometricViewEventEmitter>(),
            passcodeViewEventEmitter = scope.get<PasscodeViewEventEmitter>(),
        )
}
