/*
 * Koin definition that constructs a PasscodeAuthViewModel. Its two constructor arguments are
 * resolved by type from the scope, and the supplied definition parameters are ignored.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.passcode.auth.PasscodeAuthViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PasscodeAuthViewModelDefinition : (Scope, DefinitionParameters) -> PasscodeAuthViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PasscodeAuthViewModel =
        PasscodeAuthViewModel(
            scope.get(),
            scope.get(),
        )
}
