/*
 * Handles the workspace selector journey's callbacks. Navigation requests go straight to a
 * NavController, and the error and empty cases are only logged at debug level. A selected
 * workspace starts background work, while the caller immediately gets the main screen action id.
 * Collaborators not passed in are resolved from Koin's global context when the journey is built,
 * so Koin must already be started.
 */
package com.galdalor.android.identity

import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

/**
 * An implementation of the [Journey] interface for the Workspace Selector journey.
 */
internal class WorkspaceSelectorJourney @JvmOverloads constructor(
    private val navController: NavController,
    private val callback: ((() -> Unit) -> Unit)?,
    private val notificationsFramework: PushNotificationManager,
    private val intent: Intent,
    private val coroutineScope: CoroutineScope,
    private val applicationConfiguration: UniversalApplicationConfiguration = GlobalContext.get().get(),
    private val featureFilterUseCase: EntitlementsService = GlobalContext.get().get(),
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val deviceManagementTokenSynchronizer: PushTokenManager = GlobalContext.get().get(),
    private val authClient: BBIdentityAuthClient = GlobalContext.get().get(),
) : Journey {

    /**
     * Uses the NavController passed to this call, not the one held by the constructor.
     */
    override fun navigate(navController: NavController, actionId: Int, bundle: Bundle?) {
        navController.navigate(actionId, bundle)
    }

    override fun onWorkspacesError() {
        BBLogger.debug(WorkspaceSelectorJourney::class.java.simpleName, "Workspaces onError")
    }

    override fun onNoWorkspacesFound() {
        BBLogger.debug(WorkspaceSelectorJourney::class.java.simpleName, "No Workspaces Found")
    }

    /**
     * Returns synchronously while the launched work finishes later, so the caller can navigate
     * before token sync or entitlements are done.
     */
    override fun onWorkspaceSelected(workspaceInfo: UserEntitlementsHolder): Int {
        // Runs in the shared coroutineScope, so cancelling that scope also cancels a pending token
        // sync or entitlement fetch.
        coroutineScope.launch(backgroundDispatcher) {
            try {
                BBLogger.debug(
                    WorkspaceSelectorJourney::class.java.simpleName,
                    "onSuccessWorkspaceSelectionCallback"
                )

                withContext(backgroundDispatcher) {
                    // Token sync runs only when the auth client has a device authenticator with a
                    // non-null device id. Otherwise it is skipped and the entitlement fetch still
                    // runs. Both steps run in order in one coroutine, so the sync finishes before
                    // the fetch starts.
                    authClient.deviceAuthenticator?.deviceId?.let {
                        deviceManagementTokenSynchronizer.synchronizeDeviceTokenIfNeeded(it)
                    }
                }

                // The entitlements of the picked workspace are fetched again (no cached response).
                // The first commit fed them, with the configured currency codes, to a dynamic
                // dashboard service that exists nowhere in this tree.
                featureFilterUseCase.fetchEntitlements(
                    emptyMap<String, CollectionMatcher>(),
                    EntitlementsService.EntitlementsRequest.Builder().build()
                )
            } catch (e: Exception) {
                // Any Exception from either step is logged with this tag and not rethrown. A
                // failed sync therefore skips the fetch, and the user still reaches the main
                // screen.
                BBLogger.error(
                    WorkspaceSelectorJourney::class.java.simpleName,
                    e,
                    "workspaceSelectorJourney_when_noWorkspace"
                )
            }
        }
        // Returned whether or not the background work succeeds.
        return R.id.action_workspaceSelectorJourney_to_mainScreen
    }
}
