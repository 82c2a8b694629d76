/*
 * Drives a mandate screen that shows a mandate PDF and an agreements PDF and sends a configuration
 * item. Each PDF is kept as a file: showMandate and onAgreementsDownloaded pick the target File,
 * reuse it when it exists and is non-empty, and otherwise launch a download job whose results go
 * to collector objects given this view model. showMandate must first run with a non-null
 * directory, because onLinkClicked does nothing until downloadedMandate is set. pushConfiguration
 * validates its two flags before it passes the item on.
 */
package com.zaldedor.mobile.sdd.screen.mandate

import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.FileProcessor
import com.galdalor.android.identity.FileWriter
import com.galdalor.android.identity.MandateAgreementsValidator
import com.galdalor.android.identity.MandateDownloadCollector
import com.galdalor.android.identity.SddConfigurationSource
import java.io.File
import java.util.Calendar

internal class MandateViewModel(
    private val downloadMandateUseCase: FileWriter,
    private val pushNewConfigurationUseCase: SddConfigurationSource,
    private val downloadAgreementsUseCase: FileProcessor
) : BaseJobViewModel<MandateViewModel.ViewState>() {

    sealed class OpenPdf

    sealed class ViewState {
        object Preparing : ViewState()
        object Processing : ViewState()
        object Loading : ViewState()
        object Idle : ViewState()
        object Failure : ViewState()
        object NoFile : ViewState()
        object Done : ViewState()
    }

    /**
     * Set only by showMandate when it gets a non-null directory; onLinkClicked checks
     * isInitialized before reading it, and loadMandateContent writes the download into it.
     */
    private lateinit var downloadedMandate: File
    /**
     * Named from the current time in milliseconds on the first non-null call to
     * onAgreementsDownloaded and then kept, so later calls reuse the same file; a timeInMillis of
     * 12345 gives "12345.pdf".
     */
    private lateinit var downloadedAgreements: File

    override fun initialState(): ViewState = ViewState.Failure

    override fun loadingState(): ViewState = ViewState.Idle

    override fun idleState(): ViewState = ViewState.Preparing

    /**
     * Load mandate file at [filePath].
     * If there is no downloaded file yet, the viewmodel will load the file, otherwise
     * post the downloaded file.
     */
    fun showMandate(filePath: File?, fileReference: String) {
        filePath?.let { filePath ->
            val fileName = "$fileReference.pdf"
            val file = File(filePath, fileName)
            downloadedMandate = file

            with(file) {
                // A zero-length file counts as missing, so it triggers a fresh download rather
                // than being shown.
                if (!exists() || length() == 0L) {
                    // Fetch file and store it
                    loadMandateContent(fileReference, DownloadTrigger.LOAD_CONTENT)
                } else {
                    // Use cached file
                    postState(DownloadedFileState(this))
                }
            }
        } ?: run {
            // A null directory posts initialState and leaves downloadedMandate unset.
            postState(initialState())
        }
    }

    fun onLinkClicked(
        fileReference: String,
    ) {
        // Three cases: a set, non-empty file opens directly; a set file that is missing or empty
        // is downloaded with the LINK_CLICKED trigger; an unset file does nothing.
        if (::downloadedMandate.isInitialized &&
            downloadedMandate.exists() &&
            downloadedMandate.length() != 0L
        ) {
            postOpenPdf(PdfDocumentLoaded(downloadedMandate))
        } else if (::downloadedMandate.isInitialized) {
            loadMandateContent(fileReference, DownloadTrigger.LINK_CLICKED)
        }
    }

    private fun loadAgreements() {
        launchJob(
            ViewState.Loading,
            MandateDownloadCollector(this)
        )
    }

    fun onAgreementsDownloaded(filePath: File?) {
        filePath?.let { file ->
            if (!::downloadedAgreements.isInitialized) {
                val filename = "${Calendar.getInstance().timeInMillis}.pdf"
                downloadedAgreements = File(file, filename)
            }
            // Check if file already exists
            downloadedAgreements.let {
                if (!it.exists() || it.length() == 0L) {
                    loadAgreements()
                } else {
                    postOpenPdf(PdfDocumentLoaded(it))
                }
            }
        } ?: run {
            // A null directory posts NoFile and leaves downloadedAgreements untouched.
            postState(ViewState.NoFile)
        }
    }

    /**
     * Validates the two flags first; any errors are posted, otherwise the
     * configuration item is pushed.
     */
    fun pushConfiguration(
        localSddConfigurationItem: LocalSddConfigurationItem,
        forceReload: Boolean,
        isRetry: Boolean
    ) {
        launchJob(ViewState.Processing) {
            val validationResult = MandateAgreementsValidator(forceReload, isRetry).validate()
            // Any validation error posts MandateErrors and calls emitLoading, and the
            // configuration item is not passed to removeConfigurationItem.
            if (validationResult.errorItems.isNotEmpty()) {
                postAgreementState(MandateErrors(validationResult.errorItems))
                emitLoading()
            } else {
                pushNewConfigurationUseCase.removeConfigurationItem(localSddConfigurationItem)
                    .collect(NavigationEventCollector(this@MandateViewModel))
            }
        }
    }

    /**
     * Passed to ScreenActionCollector with each mandate download to mark which call started it:
     * showMandate uses LOAD_CONTENT and onLinkClicked uses LINK_CLICKED.
     */
    internal enum class DownloadTrigger {
        LOAD_CONTENT,
        LINK_CLICKED
    }

    /**
     * Launches a job to download the mandate file.
     */
    private fun loadMandateContent(
        refId: String,
        action: DownloadTrigger
    ) {
        launchJob {
            // Writes into downloadedMandate, so that field must already be set; both callers set
            // it or check it before getting here.
            downloadMandateUseCase.writeFile(downloadedMandate, refId)
                .collect(ScreenActionCollector(action, this@MandateViewModel))
        }
    }
}
