/*
 * Handles a workspace choice in three steps: it pops the current navigation destination, launches
 * an entitlement fetch on the given scope with the background dispatcher, and returns the
 * activity's start destination id. The id is returned without waiting for the fetch. By default
 * the dispatchers come from GlobalCoroutines' IO and dispatcher getters.
 */
package com.galdalor.android.identity

import androidx.navigation.NavController
import com.galdalor.android.retail.journey.app.universal.UniversalAppActivity
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration
import com.galdalor.android.retail.journey.app.universal.startDestinationId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class UniversalAppWorkspaceHandler @JvmOverloads constructor(
    private val coroutineScope: CoroutineScope,
    private val activity: UniversalAppActivity,
    private val navController: NavController,
    private val applicationConfiguration: UniversalApplicationConfiguration,
    private val featureFilterUseCase: EntitlementsService,
    private val backgroundDispatcher: CoroutineDispatcher = GlobalCoroutines.getIoScope(),
    private val mainDispatcher: CoroutineDispatcher = GlobalCoroutines.getDispatcher(),
) : LoggingDefinition {
    override fun onWorkspaceSelected(workspaceInfo: UserEntitlementsHolder): Int {
        // The pop runs synchronously on the calling thread, before the fetch is launched.
        navController.popBackStack()
        // launch returns immediately, so the returned id does not reflect the fetched
        // entitlements. An exception from fetchEntitlements goes to coroutineScope's handling and
        // never reaches this caller.
        coroutineScope.launch(backgroundDispatcher) {
            // A request that does not take the cached response makes the service fetch the
            // entitlements again.
            featureFilterUseCase.fetchEntitlements(
                emptyMap<String, CollectionMatcher>(),
                EntitlementsService.EntitlementsRequest.Builder().build()
            )
        }
        return activity.startDestinationId()
    }
}
