/*
 * View model for the SDD setup screen that caches the single active setup item in selectedItem
 * between loads. loadSetup either re-renders that cache or calls fetchSetup, which shows an active
 * item or sends the user to the own accounts screen. Item actions turn into navigation events; a
 * mandate download goes through the screen to get the cache dir and then back into openMandate.
 * openMandate must set downloadedMandate before downloadMandate reads it. Deleting clears the
 * cache only on success.
 */
package com.zaldedor.mobile.sdd.screen.setup

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.domain.usecase.mandate.DownloadMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.setup.DeleteMandateUseCase
import com.zaldedor.mobile.sdd.domain.usecase.setup.GetSddSetupUseCase
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import java.io.File
import kotlinx.coroutines.flow.first

class SddSetupViewModel(
        private val getSddSetupUseCase: GetSddSetupUseCase,
        private val deleteMandateUseCase: DeleteMandateUseCase,
        private val downloadMandateUseCase: DownloadMandateUseCase,
) : BaseJobViewModel<SddSetupViewModel.SddSetupViewState, SddSetupViewModel.SddSetupNavigation>() {

    /**
     * Assigned in openMandate before downloadMandate runs; reading it before any openMandate call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var downloadedMandate: File

    /**
     * A null value means the next non-forced loadSetup fetches from the network.
     */
    private var selectedItem: SddSetupItem? = null

    /**
     * The initial state is the full-screen error, which fetchSetup also resets to on any result
     * other than Success or Unauthorized.
     */
    override fun initialState(): SddSetupViewState = SddSetupViewState.FullScreenErrorState

    override fun loadingState(): SddSetupViewState = SddSetupViewState.HideContentState

    override fun idleState(): SddSetupViewState = SddSetupViewState.LoadingState

    /**
     * The screen renders EmptyState, passed to launchJob here, by showing the full-screen progress
     * view.
     */
    fun deleteSelectedSetupItem() {
        launchJob(SddSetupViewState.EmptyState) {
            // A failed delete keeps the cached item; after a delete the own accounts open.
            when (deleteMandateUseCase.deleteMandate().first()) {
                DeleteMandateUseCase.DeletionResult.Success -> {
                    selectedItem = null
                    publishValue(SddSetupNavigation.OpenOwnAccountsNavigation)
                    initState()
                }
                // An unauthorized delete keeps the cached item and only re-runs initState.
                DeleteMandateUseCase.DeletionResult.Unauthorized -> initState()
                DeleteMandateUseCase.DeletionResult.ServerError -> setStateValue(SddSetupViewState.ErrorDialogState)
            }
        }
    }

    /**
     * If an item is cached and force is false, that item is drawn with no fetch; if force is true
     * or nothing is cached, the cache is cleared before fetching.
     */
    fun loadSetup(force: Boolean = false) {
        if (force || selectedItem == null) {
            selectedItem = null
            fetchSetup()
        } else {
            resetState(SetupItemsLoadedState(listOf(selectedItem!!)))
        }
    }

    private fun fetchSetup() {
        launchJob {
            // Only an active setup is shown; no setup, or an inactive one, opens the own accounts.
            val data = when (val result = getSddSetupUseCase.fetchSddSetup().first()) {
                is GetSddSetupUseCase.SddSetupResult.Success -> listOfNotNull(result.setupItem?.takeIf { it.isActive == true })
                GetSddSetupUseCase.SddSetupResult.Unauthorized -> return@launchJob initState()
                else -> return@launchJob resetState(initialState())
            }
            // An empty list sends the user to the own accounts screen, and nothing is cached.
            if (data.isEmpty()) {
                publishValue(SddSetupNavigation.OpenOwnAccountsNavigation)
                initState()
            } else {
                // listOfNotNull yields at most one element, so index 0 is the whole result.
                selectedItem = data[0]
                resetState(SetupItemsLoadedState(data))
            }
        }
    }

    /**
     * EDIT falls back to an empty account id when the item has no active own account;
     * DOWNLOAD_MANDATE goes out to the screen, which supplies the cache dir.
     */
    fun onItemAction(sddSetupItem: SddSetupItem, sddSetupRouter: SddSetupRouter.ItemActionType) {
        when (sddSetupRouter) {
            SddSetupRouter.ItemActionType.DELETE -> publishValue(SddSetupNavigation.ConfirmDeleteNavigation)
            SddSetupRouter.ItemActionType.EDIT -> publishValue(OwnAccountSelectedState(sddSetupItem.activeSetupOwnAccount?.ownAccountId.orEmpty()))
            SddSetupRouter.ItemActionType.DOWNLOAD_MANDATE -> publishValue(SetupItemLoadedState(sddSetupItem))
            else -> Unit
        }
    }

    fun openMandate(cacheDir: File?, sddSetupItem: SddSetupItem) {
        // The file reference comes from the cached item, not from the sddSetupItem argument.
        val mandateFileReference = selectedItem?.activeSetupOwnAccount?.mandateFileReference.orEmpty()
        if (cacheDir == null || mandateFileReference.isEmpty()) return resetState(SddSetupViewState.ErrorDialogState)

        // Marks the item as downloading and redraws it before any file check.
        selectedItem = sddSetupItem.copy(downloadInProgress = true).also { setStateValue(SetupItemsLoadedState(listOf(it))) }

        // A reference "abc" names the cache file abc.pdf, so one mandate reuses one file.
        downloadedMandate = File(cacheDir, "$mandateFileReference.pdf")

        when {
            // A zero-length file is treated as missing and downloaded again.
            downloadedMandate.exists() && downloadedMandate.length() != 0L -> {
                selectedItem = sddSetupItem.also { setStateValue(SetupItemsLoadedState(listOf(it))) }
                publishValue(MandateDownloadedState(downloadedMandate))
            }
            else -> downloadMandate(mandateFileReference, sddSetupItem)
        }
    }

    private fun downloadMandate(mandateFileReference: String, item: SddSetupItem) {
        // NoneState falls into the else branch of the screen's renderState, which changes no view.
        launchJob(SddSetupViewState.NoneState) {
            val result = downloadMandateUseCase.downloadMandate(downloadedMandate, mandateFileReference).first()
            // Restores the item without the progress flag before the result is checked, so the
            // spinner clears on every outcome.
            selectedItem = item.also { setStateValue(SetupItemsLoadedState(listOf(it))) }
            // Only a downloaded file is opened; a failed download shows the error dialog.
            when (result) {
                is DownloadMandateUseCase.DownloadMandateResult.Downloaded -> publishValue(MandateDownloadedState(downloadedMandate))
                DownloadMandateUseCase.DownloadMandateResult.Unauthorized -> initState()
                DownloadMandateUseCase.DownloadMandateResult.ServerError -> setStateValue(SddSetupViewState.ErrorDialogState)
            }
        }
    }

    /**
     * Navigation events without data; the data-carrying events are declared as top-level classes
     * below.
     */
    sealed class SddSetupNavigation {
        object ConfirmDeleteNavigation : SddSetupNavigation()
        object OpenOwnAccountsNavigation : SddSetupNavigation()
    }

    /**
     * View states without data; the loaded-items state is SetupItemsLoadedState, declared below.
     */
    sealed class SddSetupViewState {
        object NoneState : SddSetupViewState()
        object LoadingState : SddSetupViewState()
        object FullScreenErrorState : SddSetupViewState()
        object HideContentState : SddSetupViewState()
        object EmptyState : SddSetupViewState()
        object ErrorDialogState : SddSetupViewState()
    }

}

/**
 * Carries the own account id that the journey router opens for editing.
 */
data class OwnAccountSelectedState(val ownAccountId: String) : SddSetupViewModel.SddSetupNavigation()

data class SetupItemLoadedState(val setupItem: SddSetupItem) : SddSetupViewModel.SddSetupNavigation()

/**
 * Carries the mandate PDF that the screen shares.
 */
data class MandateDownloadedState(val file: File) : SddSetupViewModel.SddSetupNavigation()

/**
 * A null items list is allowed, and the screen skips the list update for it.
 */
data class SetupItemsLoadedState(val items: List<SddSetupItem>?) : SddSetupViewModel.SddSetupViewState()
