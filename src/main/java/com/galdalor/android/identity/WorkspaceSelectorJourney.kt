package com.galdalor.android.identity

import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController

import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.retail.journey.app.universal.R
import com.galdalor.android.retail.journey.app.universal.UniversalApplicationConfiguration
import com.galdalor.mobilenotifications.core.NotificationsFramework

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An implementation of the [Journey] interface for the Workspace Selector journey.
 */
internal class WorkspaceSelectorJourney(
    private val navController: NavController,
    private val callback: ((() -> Unit) -> Unit)?,
    private val notificationsFramework: NotificationsFramework,
    private val intent: Intent,
    private val coroutineScope: CoroutineScope,
    private val applicationConfiguration: UniversalApplicationConfiguration = get(),
    private val featureFilterUseCase: EntitlementsService = get(),
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val deviceManagementTokenSynchronizer: PushTokenManager = get(),
    private val authClient: BBIdentityAuthClient = get(),
) : Journey {

    /**
     * Uses the controller passed in, not the one this journey holds.
     */
    override fun navigate(navController: NavController, actionId: Int, bundle: Bundle?) {
        navController.navigate(actionId, bundle)
    }

    /**
     * Only logged; no navigation or UI change follows.
     */
    override fun onWorkspacesError() {
        BBLogger.debug(this.logTag, "Workspaces onError")
    }

    /**
     * Only logged, as with errors.
     */
    override fun onNoWorkspacesFound() {
        BBLogger.debug(this.logTag, "No Workspaces Found")
    }

    /**
     * The background work is launched, not awaited, so the main-screen action returns at once and
     * the dashboard update may finish later.
     */
    override fun onWorkspaceSelected(workspaceInfo: UserEntitlementsHolder): Int {
        coroutineScope.launch(backgroundDispatcher) {
            try {
                BBLogger.debug(
                    WorkspaceSelectorJourney::class.java.simpleName,
                    "onSuccessWorkspaceSelectionCallback"
                )

                withContext(backgroundDispatcher) {
                    // Token sync runs only when the auth client has a device id; otherwise it is
                    // skipped.
                    authClient.deviceId?.let {
                        deviceManagementTokenSynchronizer.synchronizeDeviceTokenIfNeeded(it)
                    }
                }

                // Feature filters and currency codes both feed the dashboard update below.
                val featureFilters = featureFilterUseCase.handleProductSummary()

                val currencyCodes =
                    applicationConfiguration.configureSetOfCurrenciesAction.configure().codes

                applicationConfiguration.getDynamicDashboardService().update(
                    currencyCodes, featureFilters,
                    interceptorFilterAction = applicationConfiguration.interceptorFilterAction,
                    fragmentMetadataAction = applicationConfiguration.fragmentMetadataAction
                )
            } catch (e: Exception) {
                // A failure in any step skips the steps after it and is only logged; navigation to
                // the main screen still happens.
                BBLogger.error(
                    WorkspaceSelectorJourney::class.java.simpleName,
                    "workspaceSelectorJourney_when_noWorkspace",
                    e
                )
            }
        }
        return R.id.action_workspaceSelectorJourney_to_mainScreen
    }
}
