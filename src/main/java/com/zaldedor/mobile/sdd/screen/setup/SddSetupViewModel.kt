package com.zaldedor.mobile.sdd.screen.setup

import com.zaldedor.mobile.sdd.domain.model.SddSetupItem
import com.zaldedor.mobile.sdd.screen.setup.router.SddSetupRouter
import com.galdalor.android.identity.b46
import com.galdalor.android.identity.oj8
import com.galdalor.android.identity.qi6
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import java.io.File

/**
 * The parameter order is bound by the three get() calls in the screen's Koin module.
 */
class SddSetupViewModel(
        private val getSddSetupUseCase: oj8,
        private val deleteMandateUseCase: b46,
        private val downloadMandateUseCase: qi6,
) : BaseJobViewModel<SddSetupViewModel.SddSetupViewState, SddSetupViewModel.SddSetupNavigation>() {

    /**
     * Set in openMandate before downloadMandate reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var downloadedMandate: File

    /**
     * The first item of the last fetch. While it is non-null, loadSetup shows it without fetching.
     */
    private var selectedItem: SddSetupItem? = null

    override fun initialState(): SddSetupViewState = SddSetupViewState.FullScreenErrorState

    override fun idleState(): SddSetupViewState = SddSetupViewState.HideContentState

    override fun loadingState(): SddSetupViewState = SddSetupViewState.LoadingState

    fun deleteSelectedSetupItem() {
        launchJob(SddSetupViewState.EmptyState) {
            deleteMandateUseCase.execute()
            // Cleared only if execute() returns. A throwing delete keeps the cached item.
            selectedItem = null
        }
    }

    fun loadSetup(force: Boolean = false) {
        if (force || selectedItem == null) {
            selectedItem = null
            fetchSetup()
        } else {
            // Only the cached first item is republished, even if the fetch returned several.
            resetState(SetupItemsLoadedState(listOf(selectedItem!!)))
        }
    }

    private fun fetchSetup() {
        N {
            val data = getSddSetupUseCase.getData()
            if (data.setupItems.isEmpty()) {
                // selectedItem stays null, so the next loadSetup fetches again.
                publishValue(SddSetupNavigation.OpenOwnAccountsNavigation)
            } else {
                selectedItem = data.setupItems[0]
                resetState(SetupItemsLoadedState(data.setupItems))
            }
        }
    }

    fun onItemAction(sddSetupItem: SddSetupItem, sddSetupRouter: SddSetupRouter.ItemActionType) {
        when (sddSetupRouter) {
            // The delete acts on selectedItem, not on the tapped item.
            SddSetupRouter.ItemActionType.DELETE -> publishValue(SddSetupNavigation.ConfirmDeleteNavigation)
            // A missing account id is sent as an empty string.
            SddSetupRouter.ItemActionType.EDIT -> publishValue(OwnAccountSelectedState(sddSetupItem.activeSetupOwnAccount?.ownAccountId.orEmpty()))
            SddSetupRouter.ItemActionType.DOWNLOAD_MANDATE -> publishValue(SetupItemLoadedState(sddSetupItem))
            else -> Unit
        }
    }

    fun openMandate(cacheDir: File?, sddSetupItem: SddSetupItem) {
        // The reference comes from selectedItem, not from the sddSetupItem argument.
        val mandateFileReference = selectedItem?.activeSetupOwnAccount?.mandateFileReference.orEmpty()
        if (cacheDir == null || mandateFileReference.isEmpty()) return resetState(SddSetupViewState.ErrorDialogState)

        // The flagged copy is shown until the file is ready; both paths below then republish the
        // item as passed in.
        selectedItem = sddSetupItem.copy(isDownloaded = true).also { setStateValue(SetupItemsLoadedState(listOf(it))) }

        // For example, reference "M1" gives "<cacheDir>/M1.pdf". An existing non-empty file is
        // reused, while an empty one is downloaded again.
        downloadedMandate = File(cacheDir, "$mandateFileReference.pdf")

        when {
            downloadedMandate.exists() && downloadedMandate.length() != 0L -> {
                selectedItem = sddSetupItem.also { setStateValue(SetupItemsLoadedState(listOf(it))) }
                publishValue(MandateDownloadedState(downloadedMandate))
            }
            else -> downloadMandate(mandateFileReference, sddSetupItem)
        }
    }

    private fun downloadMandate(mandateFileReference: String, item: SddSetupItem) {
        launchJob(SddSetupViewState.NoneState) {
            downloadMandateUseCase.execute(mandateId = mandateFileReference, file = downloadedMandate)
            selectedItem = item.also { setStateValue(SetupItemsLoadedState(listOf(it))) }
            // Reached only if the download returns without throwing.
            publishValue(MandateDownloadedState(downloadedMandate))
        }
    }

    sealed class SddSetupNavigation {
        object ConfirmDeleteNavigation : SddSetupNavigation()
        object OpenOwnAccountsNavigation : SddSetupNavigation()
    }

    sealed class SddSetupViewState {
        object NoneState : SddSetupViewState()
        object LoadingState : SddSetupViewState()
        object FullScreenErrorState : SddSetupViewState()
        object HideContentState : SddSetupViewState()
        object EmptyState : SddSetupViewState()
        object ErrorDialogState : SddSetupViewState()
    }

}

data class OwnAccountSelectedState(val ownAccountId: String) : SddSetupViewModel.SddSetupNavigation()

data class SetupItemLoadedState(val setupItem: SddSetupItem) : SddSetupViewModel.SddSetupNavigation()

data class MandateDownloadedState(val file: File) : SddSetupViewModel.SddSetupNavigation()

/**
 * Null items leave the displayed list unchanged.
 */
data class SetupItemsLoadedState(val items: List<SddSetupItem>?) : SddSetupViewModel.SddSetupViewState()
