/*
 * Drives a terms-and-conditions screen through TermsState values and emits TermsSideEffect events
 * through the base job view model. Checking the box launches a job shown as Loading, and
 * unchecking it resets the state to Unchecked. When a download finishes, onDownloadComplete fixes
 * a timestamped PDF path once. It publishes that file only if the file exists with content;
 * otherwise it launches a job shown as DownloadError. continueWithAcceptance then reads accepted:
 * true proceeds, false shows the terms again, and null launches the push job.
 */
package com.zaldedor.mobile.sct.screen.termsandconditions

import com.galdalor.android.identity.nif
import com.galdalor.android.identity.oif
import com.galdalor.android.identity.pif
import com.zaldedor.mobile.common.domain.usecase.document.GetDocumentUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.GetSCTAgreementsUseCase
import com.zaldedor.mobile.sct.domain.usecase.termsandconditions.PushAgreementsUseCase
import com.galdalor.android.identity.BaseJobViewModel
import com.galdalor.android.identity.launchJob
import java.io.File
import java.util.Calendar

class TermsAndConditionsViewModel(
    private val getSCTAgreementsUseCase: GetSCTAgreementsUseCase,
    private val pushAgreementsUseCase: PushAgreementsUseCase,
    private val getDocumentUseCase: GetDocumentUseCase,
) : BaseJobViewModel<TermsAndConditionsViewModel.TermsState, TermsAndConditionsViewModel.TermsSideEffect>() {
    /**
     * Set from the first non-null file passed to onDownloadComplete and reused after that, so
     * repeated downloads check the same path.
     */
    private var downloadedAgreements: File? = null
    private var accepted: Boolean? = null

    override fun initialState(): TermsState = TermsState.Idle
    override fun idleState(): TermsState = TermsState.Empty

    override fun loadingState(): TermsState = TermsState.Ready
    private fun fetchAgreements() = launchJob(
        newState = TermsState.Loading,
        block = nif(this, null),
    )

    private fun showNoAgreements() = launchJob(
        newState = TermsState.DownloadError,
        block = oif(this, null),
    )

    private fun pushAcceptedAgreements() = launchJob(block = pif(this, null))

    /**
     * Null means no answer is recorded yet, so the push job runs instead of a state change or side
     * effect.
     */
    fun continueWithAcceptance() = accepted?.let {
        if (it)
            publishValue(TermsSideEffect.Proceed)
        else
            resetState(TermsState.ShowTerms)
    } ?: run {
        pushAcceptedAgreements()
    }

    fun onDownloadComplete(file: File?) {
        when {
            file == null -> {
                resetState(TermsState.NoDocument)
                return
            }
            // The name is the current time in milliseconds plus .pdf, for example
            // 1700000000000.pdf, created as a child of the given file.
            downloadedAgreements == null -> with(Calendar.getInstance().timeInMillis.toString() + ".pdf") {
                downloadedAgreements = File(file, this)
            }
        }
        // A missing or zero-byte file counts as a failure, so an empty download never reaches the
        // published value.
        downloadedAgreements
            ?.takeIf { it.exists() && it.length() != 0L }
            ?.let { publishValue(AgreementsDownloaded(it)) }
            ?: run { showNoAgreements() }
    }

    fun onTermsToggled(checked: Boolean) {
        if (checked)
            fetchAgreements()
        else
            resetState(TermsState.Unchecked)
    }

    sealed class TermsState {
        object Unused : TermsState()
        object Unchecked : TermsState()
        object Loading : TermsState()
        object NoDocument : TermsState()
        object DownloadError : TermsState()
        object Idle : TermsState()
        object Empty : TermsState()

        object ShowTerms : TermsState()
        object Ready : TermsState()
    }

    sealed class TermsSideEffect {
        object Proceed : TermsSideEffect()
    }
}
