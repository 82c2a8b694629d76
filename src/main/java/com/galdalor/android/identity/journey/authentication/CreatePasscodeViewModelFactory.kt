/*
 * Creates the passcode-creation view model, giving it the passcode length as an Int resolved from
 * the Koin scope.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.JourneyConfigKeys
import com.galdalor.android.identity.journey.authentication.passcode.create.CreatePasscodeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CreatePasscodeViewModelFactory : (Scope, DefinitionParameters) -> CreatePasscodeViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = CreatePasscodeViewModel(
        passcodeLength = scope.get<Int>(
            qualifier = JourneyConfigKeys.getPasscodeLength()
        ),
    )
}
