/*
 * Starts a journey, resolves card details on the main dispatcher each time the active account id
 * changes, then stores the device id.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

internal class DeviceIdLoader(
    private val viewModel: WorkspaceSelectorJourney,
    private val entitlementProvider: UserEntitlementsHolder,
) {

    suspend fun load() {
        viewModel.applicationConfiguration.startMoreJourney(viewModel.featureFilterUseCase, entitlementProvider.entitlements)
        withContext(viewModel.mainDispatcher) {
            // Null accounts or ids are dropped and consecutive repeats skipped.
            viewModel.activeAccountHolder.activeAccountFlow.mapNotNull { it?.id?.id }.distinctUntilChanged().onEach {
                viewModel.myCardsJourney.resolveCardDetails()
            }.collect()
        }
        // Reached only after the account flow completes, since collect suspends until then.
        viewModel.deviceManagementTokenSynchronizer.pushToken = viewModel.authClient.deviceAuthenticator?.deviceId
    }

}
