/*
 * Builder default for the entitlements slot: returns the UserContextSelectorAccessControlUseCase
 * that UseCaseRegistry.getUserContextUseCase() supplies, and reads neither the Koin scope nor the
 * definition parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import com.galdalor.android.retail.journey.user_context_selector.access_control_use_case.UserContextSelectorAccessControlUseCase

public object EntitlementsDefault : Function2<Scope, DefinitionParameters, UserContextSelectorAccessControlUseCase> {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): UserContextSelectorAccessControlUseCase {
        return UseCaseRegistry.getUserContextUseCase()
    }
}
