package com.zaldedor.mobile.sct.screen.termsandconditions

import com.galdalor.android.identity.fde
import com.galdalor.android.identity.hj8
import com.galdalor.android.identity.nif
import com.galdalor.android.identity.oif
import com.galdalor.android.identity.pif
import com.galdalor.android.identity.xg8
import com.galdalor.android.identity.zx1
import java.io.File
import java.util.Calendar

class TermsAndConditionsViewModel(
    private val getSCTAgreementsUseCase: hj8,
    private val pushAgreementsUseCase: fde,
    private val getDocumentUseCase: xg8,
) : zx1<TermsAndConditionsViewModel.TermsState>() {
    private var downloadedAgreements: File? = null
    private var accepted: Boolean? = null

    override fun H(): TermsState = TermsState.Idle
    override fun I(): TermsState = TermsState.Empty

    override fun L(): TermsState = TermsState.Ready
    private fun fetchAgreements() = N(
        resetState = TermsState.Loading,
        job = nif(this, null),
    )

    private fun showNoAgreements() = N(
        resetState = TermsState.DownloadError,
        job = oif(this, null),
    )

    private fun pushAcceptedAgreements() = N(job = pif(this, null))

    /**
     * Three outcomes on accepted: null pushes the acceptance, true emits Proceed, false returns to
     * ShowTerms.
     */
    fun continueWithAcceptance() = accepted?.let {
        if (it)
            R(TermsSideEffect.Proceed)
        else
            Q(TermsState.ShowTerms)
    } ?: run {
        pushAcceptedAgreements()
    }

    fun onDownloadComplete(file: File?) {
        when {
            // A null directory stops here, before any file is created or checked.
            file == null -> {
                Q(TermsState.NoDocument)
                return
            }
            // The name is the current time in milliseconds plus ".pdf". It is set only once, so
            // later calls reuse that file even when a different directory is passed.
            downloadedAgreements == null -> with(Calendar.getInstance().timeInMillis.toString() + ".pdf") {
                downloadedAgreements = File(file, this)
            }
        }
        // A missing or zero-length file counts as a failed download and is not handed on.
        downloadedAgreements
            ?.takeIf { it.exists() && it.length() != 0L }
            ?.let { R(AgreementsDownloaded(it)) }
            ?: run { showNoAgreements() }
    }

    fun onTermsToggled(checked: Boolean) {
        if (checked)
            fetchAgreements()
        else
            Q(TermsState.Unchecked)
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
