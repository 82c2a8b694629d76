/*
 * Suspending function object that reads the application configuration and feature-filter use case
 * from the workspace handler and passes them, with the holder's entitlements, to startMoreJourney.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement
import kotlinx.coroutines.CoroutineScope

internal class EntitlementsSyncLambda(private val provisioningByPortalLauncher: UniversalAppWorkspaceHandler, private val entitlementSource: UserEntitlementsHolder) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(appScope: CoroutineScope) {
        val applicationConfiguration: com.galdalor.android.retail.journey.app.universal.c? = provisioningByPortalLauncher.applicationConfiguration
        val useCase: UseCase<List<UserEntitlement>?, Unit> = provisioningByPortalLauncher.featureFilterUseCase

        // Entitlements are read on each invocation, so every call passes whatever the holder has
        // at that moment.
        startMoreJourney(applicationConfiguration, useCase, entitlementSource.entitlements)
    }
}
