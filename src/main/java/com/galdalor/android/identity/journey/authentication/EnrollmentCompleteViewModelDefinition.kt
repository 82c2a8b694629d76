/*
 * Koin definition that returns a new EnrollmentCompleteViewModel on every invoke. The view model
 * takes no dependencies, so both the scope and the definition parameters go unused.
 */
package com.galdalor.android.identity.journey.authentication

import com.galdalor.android.identity.journey.authentication.enroll.EnrollmentCompleteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnrollmentCompleteViewModelDefinition : (Scope, DefinitionParameters) -> EnrollmentCompleteViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnrollmentCompleteViewModel =
        EnrollmentCompleteViewModel()
}
