/*
 * Drives the SDD mandate screen: it finds the mandate PDF in a local directory or downloads it,
 * and opens the mandate and agreements PDFs through navigation events. It also checks the two
 * acceptance flags and, if they pass, pushes the configuration. Each use case returns a flow, and
 * each result is mapped to a State or a Navigate event. The two lateinit file fields are shared
 * between calls. resolveMandate must assign the mandate file before openMandate can do anything.
 */
package com.zaldedor.mobile.sdd.screen.mandate

import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase
import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase.DownloadDocumentResult
import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.sdd.domain.model.LocalSddConfigurationItem
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase
import com.zaldedor.mobile.sdd.domain.usecase.configuration.PushNewConfigurationUseCase.PushNewConfigurationResult
import com.zaldedor.mobile.sdd.domain.usecase.mandate.DownloadMandateUseCase
import com.zaldedor.mobile.sdd.screen.mandate.validation.MandateAgreementsValidationError
import com.zaldedor.mobile.sdd.screen.mandate.validation.MandateAgreementsValidator
import com.galdalor.android.commonclient.model.DocumentSource
import kotlinx.coroutines.flow.collect
import java.io.File
import java.util.Calendar

class SddMandateViewModel(
    private val downloadMandateUseCase: DownloadMandateUseCase,
    private val pushNewConfigurationUseCase: PushNewConfigurationUseCase,
    private val getDocumentUseCase: GetDocumentUseCase,
) : BaseViewModel<SddMandateViewModel.State, SddMandateViewModel.Navigate>() {

    /**
     * Screen states published through the base class; MandateReady carries the PDF file that was
     * found or downloaded.
     */
    sealed class State {
        object Idle : State()
        object Working : State()
        object ProcessingConfiguration : State()
        class ValidationFailed(val errors: List<MandateAgreementsValidationError>) : State()
        object ProcessingConfigurationFailed : State()
        class MandateReady(val mandateFile: File) : State()
        object Failed : State()
        object AgreementsDownloadProgress : State()
        object AgreementsDownloadFailed : State()
    }

    /**
     * One-off destinations sent with emitNavigation rather than kept as state.
     */
    sealed class Navigate {
        class OpenConfiguration(val localSddConfigurationItem: LocalSddConfigurationItem) : Navigate()
        class OpenPdf(val pdfFile: File) : Navigate()
        class OpenUrl(val url: String) : Navigate()
    }

    /**
     * Reading either field before it is assigned throws, so callers guard with isInitialized or
     * assign the field just before use.
     */
    private lateinit var downloadedAgreements: File
    private lateinit var downloadedMandate: File

    override val idleState: State get() {
        return State.Idle
    }

    override val loadingState: State get() {
        return State.Failed
    }

    override val workingState: State get() {
        return State.Working
    }

    /**
     * For fileReference "abc" the file checked is <mandateDirectory>/abc.pdf. A missing or
     * zero-length file is treated as absent and downloaded again. A null directory never attempts
     * a download.
     */
    fun resolveMandate(mandateDirectory: File?, fileReference: String) {
        if (mandateDirectory != null) {
            // This must be assigned before loadSddMandate runs, because the download writes into
            // this file.
            downloadedMandate = File(mandateDirectory, "$fileReference.pdf")
            if (downloadedMandate.exists() && downloadedMandate.length() != 0L) {
                updateState(State.MandateReady(downloadedMandate))
            } else {
                loadSddMandate(fileReference)
            }
        } else {
            updateState(loadingState)
        }
    }

    /**
     * Does nothing if resolveMandate never assigned the file, or if the file is still missing or
     * empty, for example while a download is running.
     */
    fun openMandate() {
        if (::downloadedMandate.isInitialized &&
            downloadedMandate.exists() &&
            downloadedMandate.length() != 0L
        ) {
            emitNavigation(Navigate.OpenPdf(downloadedMandate))
        }
    }

    fun prepareAgreements(directory: File?) {
        if (directory == null) {
            updateState(State.AgreementsDownloadFailed)
        } else {
            // The agreements file is named after the current time and reused once created
            if (!::downloadedAgreements.isInitialized) {
                val timestamp = Calendar.getInstance()
                // Because the name is fixed on the first call, later calls within the same
                // ViewModel check the same file instead of creating new ones.
                downloadedAgreements = File(directory,
                    "${timestamp.timeInMillis}.pdf")
            }
            // A zero-length file counts as not downloaded, so a partial earlier attempt triggers a
            // new download.
            if (downloadedAgreements.exists() && downloadedAgreements.length() != 0L) {
                emitNavigation(Navigate.OpenPdf(downloadedAgreements))
            } else {
                loadAgreementsFile()
            }
        }
    }

    /**
     * mandateFileName is the fileReference passed to resolveMandate, and the target is the
     * downloadedMandate file assigned there.
     */
    private fun loadSddMandate(mandateFileName: String) {
        launchJob {
            downloadMandateUseCase.downloadMandate(downloadedMandate, mandateFileName).collect {
                when (it) {
                    is DownloadMandateUseCase.DownloadMandateResult.Downloaded -> {
                        updateState(State.MandateReady(it.mandate))
                    }
                    DownloadMandateUseCase.DownloadMandateResult.Unauthorized -> {
                        // Unauthorized resets the state instead of showing a failure state.
                        resetState()
                    }
                    DownloadMandateUseCase.DownloadMandateResult.ServerError -> {
                        updateState(loadingState)
                    }
                }
            }
        }
    }

    /**
     * Only called after prepareAgreements has assigned downloadedAgreements, which is passed here
     * as the download target.
     */
    private fun loadAgreementsFile() {
        launchJob(State.AgreementsDownloadProgress) {
            getDocumentUseCase.downloadDocument(
                downloadToDirectory = downloadedAgreements,
                filename = "sdd",
                documentSource = DocumentSource.LOCAL
            ).collect {
                when (it) {
                    is DownloadDocumentResult.Downloaded -> {
                        // The returned file replaces the field, so the next prepareAgreements call
                        // checks the file that was actually downloaded.
                        downloadedAgreements = it.mandate
                        emitNavigation(Navigate.OpenPdf(pdfFile = downloadedAgreements))
                    }
                    DownloadDocumentResult.Unauthorized -> {
                        resetState()
                    }
                    DownloadDocumentResult.ServerError -> {
                        updateState(State.AgreementsDownloadFailed)
                    }
                }
            }
        }
    }

    /**
     * The acceptance flags are checked inside the launched job. The configuration is pushed only
     * if the validator returns no errors.
     */
    fun pushMandateConfiguration(
        localSddConfigurationItem: LocalSddConfigurationItem,
        isAgreementsAccepted: Boolean,
        isMandateAccepted: Boolean,
    ) {
        launchJob(State.ProcessingConfiguration) {
            val validationResult = MandateAgreementsValidator(
                isAgreementsAccepted = isAgreementsAccepted,
                isMandateAccepted = isMandateAccepted
            ).validate()

            if (validationResult.errors.isNotEmpty()) {
                // The errors are emitted before resetState, so observers receive the validation
                // failure ahead of the reset.
                emitState(State.ValidationFailed(validationResult.errors))
                resetState()
            } else {
                pushNewConfigurationUseCase.retryPushConfiguration(localSddConfigurationItem)
                    .collect {
                        when (it) {
                            is PushNewConfigurationResult.Started -> {
                                updateState(State.ProcessingConfigurationFailed)
                            }
                            is PushNewConfigurationResult.Completed -> {
                                // The navigation uses the configurationScreen from the result, not
                                // the item that was passed in.
                                emitNavigation(Navigate.OpenConfiguration(localSddConfigurationItem = it.configurationScreen))
                                resetState()
                            }
                            PushNewConfigurationResult.Unauthorized -> {
                                resetState()
                            }
                            PushNewConfigurationResult.ServerError -> {
                                updateState(State.ProcessingConfigurationFailed)
                            }
                        }
                    }
            }
        }
    }

}
