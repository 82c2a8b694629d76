/*
 * Koin definition for the flag that decides whether the enrollment-complete screen is shown. It
 * reads showEnrollmentCompleteScreen from the scoped AuthenticationConfiguration and resolves it
 * with the Application.
 */
package com.galdalor.android.identity.journey.authentication

import android.app.Application
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShowEnrollmentCompleteDefinition : (Scope, DefinitionParameters) -> Boolean {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Boolean =
        scope.get<AuthenticationConfiguration>()
            .showEnrollmentCompleteScreen
            .resolve(scope.get(Application::class))
}
