/*
 * Creates the passcode-entry view model, giving it the passcode length resolved from the Koin
 * scope.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.journey.authentication.passcode.auth.EnterPasscodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterPasscodeViewModelFactory : (Scope, DefinitionParameters) -> EnterPasscodeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = EnterPasscodeViewModel(
        passcodeLength = scope.get<Int>(
            qualifier = JourneyConfigKeys.getPasscodeLength()
        ),
    )
}
