/*
 * Runs the agreements screen: it checks whether the user has already accepted, sends an
 * acceptance, and gets the agreements document as a local file to open. Each action runs inside
 * launchJob and collects a use-case flow, turning results into State updates or Navigate events,
 * and every Unauthorized result calls resetState. agreementsAccepted caches the answer, so
 * checkAgreements fetches it only while it is unknown. downloadedAgreements is lateinit and must
 * be set by onAgreementsDownloaded before downloadAgreementsFile runs.
 */
package com.zaldedor.mobile.sct.screen.termsandconditions

import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase
import com.zaldedor.mobile.common.ui.BaseViewModel
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.GetSCTAgreementsUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.PushAgreementsUseCase
import com.galdalor.android.commonclient.model.DocumentSource
import kotlinx.coroutines.flow.collect
import java.io.File
import java.util.Calendar

class SctAgreementsViewModel(
    private val getSCTAgreementsUseCase: GetSCTAgreementsUseCase,
    private val pushAgreementsUseCase: PushAgreementsUseCase,
    private val getDocumentUseCase: GetDocumentUseCase
) : BaseViewModel<SctAgreementsViewModel.State, SctAgreementsViewModel.Navigate>() {

    /**
     * Null means unknown. It becomes true after a successful accept or an agreed result, and false
     * when the server reports that the user has not agreed.
     */
    private var agreementsAccepted: Boolean? = null
    /**
     * Holds the planned target path first, then the file the download reports. Reading it before
     * onAgreementsDownloaded assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var downloadedAgreements: File

    /**
     * Passes AcceptAgreementsInProgress to launchJob. On success it records acceptance before
     * navigating, so a later checkAgreements goes straight to AccountsCheckScreen without
     * fetching.
     */
    private fun acceptAgreements() = launchJob(State.AcceptAgreementsInProgress) {
        pushAgreementsUseCase.execute().collect {
            when (it) {
                PushAgreementsUseCase.AgreeTermsAndConditionsResult.Success -> {
                    agreementsAccepted = true
                    emitNavigation(Navigate.AccountsCheckScreen)
                }

                PushAgreementsUseCase.AgreeTermsAndConditionsResult.Unauthorized -> {
                    resetState()
                }

                PushAgreementsUseCase.AgreeTermsAndConditionsResult.ServerError -> {
                    updateState(State.AcceptAgreementsFailed)
                }

                null -> Unit
            }
        }
    }

    private fun downloadAgreementsFile() = launchJob(State.AgreementsDownloadInProgress) {
        getDocumentUseCase.downloadDocument(downloadToDirectory = downloadedAgreements, filename = "sct", documentSource = DocumentSource.LOCAL).collect {
            when(it) {
                is GetDocumentUseCase.DownloadDocumentResult.Downloaded -> {
                    // The reported file replaces the planned path, so the next
                    // onAgreementsDownloaded checks the file that was actually written.
                    downloadedAgreements = it.mandate
                    emitNavigation(Navigate.OpenAgreementsFile(downloadedAgreements))
                }
                GetDocumentUseCase.DownloadDocumentResult.Unauthorized -> {
                    resetState()
                }
                GetDocumentUseCase.DownloadDocumentResult.ServerError -> {
                    updateState(State.AgreementsDownloadFailed)
                }
            }
        }
    }

    private fun loadTermsAndConditionsData() = launchJob {
        getSCTAgreementsUseCase.execute().collect {
            when(it) {
                is GetSCTAgreementsUseCase.GetSCTTermsAndConditionsResult.Agreed -> {
                    // Agreed carries both outcomes: true moves on to the accounts check, while
                    // false shows Success so the user can read and accept.
                    if (it.getAgreed()) {
                        agreementsAccepted = true
                        emitNavigation(Navigate.AccountsCheckScreen)
                    }
                    else {
                        agreementsAccepted = false
                        updateState(State.Success)
                    }
                }
                GetSCTAgreementsUseCase.GetSCTTermsAndConditionsResult.Unauthorized -> {
                    resetState()
                }
                GetSCTAgreementsUseCase.GetSCTTermsAndConditionsResult.ServerError -> {
                    updateState(loadingState)
                }

                null -> Unit
            }
        }
    }

    /**
     * A ServerError while loading terms publishes this state, so it appears as Failed.
     */
    override val loadingState: State
        get() = State.Failed

    override val workingState: State
        get() = State.Working

    override val idleState: State
        get() = State.Idle

    /**
     * Uses the cached answer when one exists and fetches otherwise, so repeated calls after the
     * first result make no request.
     */
    fun checkAgreements() {
        agreementsAccepted?.let {
            if (agreementsAccepted == true) {
                emitNavigation(Navigate.AccountsCheckScreen)
            } else {
                updateState(State.Success)
            }
        } ?: loadTermsAndConditionsData()
    }

    /**
     * The path is fixed on the first non-null call as the current time in milliseconds plus .pdf,
     * and later calls reuse it. An existing non-empty file opens directly, a missing or
     * zero-length file triggers a download, and a null root sets AgreementsDownloadFailed.
     */
    fun onAgreementsDownloaded(root: File?) {
        root?.let {
            if (!::downloadedAgreements.isInitialized)
                downloadedAgreements = File(it, "${Calendar.getInstance().timeInMillis}.pdf")

            if (downloadedAgreements.exists() && downloadedAgreements.length() != 0L) {
                emitNavigation(Navigate.OpenAgreementsFile(downloadedAgreements))
                return
            }
            else {
                downloadAgreementsFile()
            }
        }?: updateState(State.AgreementsDownloadFailed)
    }

    /**
     * True starts the accept request. False only sets AcceptAgreementsDeclined and never contacts
     * the server.
     */
    fun submitAgreement(agreementAck: Boolean){
        if (agreementAck)
            acceptAgreements()
        else
            updateState(State.AcceptAgreementsDeclined)
    }

    sealed class State {
        object Idle : State()
        object Working : State()
        object Failed : State()
        object Success : State()
        object AcceptAgreementsDeclined : State()
        object AcceptAgreementsInProgress : State()
        object AcceptAgreementsFailed : State()
        object AgreementsDownloadInProgress : State()
        object AgreementsDownloadFailed : State()
    }

    sealed class Navigate {
        object AccountsCheckScreen : Navigate()
        class OpenAgreementsFile(val file: File) : Navigate()
    }
}
